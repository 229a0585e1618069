/*
 * Fetches JSON catalogs of call themes and wallpapers through a Volley queue, downloads their
 * media with PRDownloader into the app's files directory, and records finished downloads through
 * the database's dataDao. Each network method wraps a tagged StringRequest in an RxJava Single
 * that subscribes on the io scheduler and delivers on the main thread, so a caller can drop it
 * later with cancelServerRequest and the same tag. After parsing, every item is checked against
 * files already on disk and gets a fileName only when its file exists. Plain settings live in
 * default SharedPreferences, while the premium flag and its last update time live in
 * SecureSharedPreferences.
 */
package com.alvanor.flashcall.repository

import android.content.Context
import androidx.preference.PreferenceManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.github.rtoshiro.secure.SecureSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.content.UserContact
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.content.WallpCategory
import com.alvanor.flashcall.db.AppDatabase
import com.alvanor.flashcall.ui.callbacks.DownloadCallback
import com.alvanor.flashcall.ui.callbacks.DownloadWallpCallback
import com.alvanor.flashcall.utils.Utils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

const val KEY_DEFAULT_CALLER_THEME = "_default_caller_theme"
const val KEY_IS_PREMISUM = "is_premium"
const val KEY_SCREEN_SAVER_UNLOCKED = "wallpaper_unlocked"
const val KEY_IS_CALLER_ENABLED = "is_caller_enabled"
const val KEY_LAST_PREMIUM_UPDATE = "last_premium_update"
const val KEY_TIME_PREMIUM_VIDEO = "time_premium_video"
const val KEY_AMOUNT_INSTALL = "count_install"

/**
 * Takes the context used for files and preferences, the queue that runs catalog requests, and the
 * database that stores downloaded themes and wallpapers.
 */
class Repository(
        private val context: Context,
        private val requestQueue: RequestQueue,
        private val appDatabase: AppDatabase
) {

    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Holds only the premium flag and its update time, read by isPremium and
     * isNeedUpdateSubscribe.
     */
    var secureSp = SecureSharedPreferences(context)

    /**
     * Both fields are filled by getBellTheme for the current call and stay null until it has run.
     */
    var currentCallBellTheme: BellTheme? = null
    var currentCallUserContact: UserContact? = null

    // Own copy: the set returned by SharedPreferences must not be modified in place
    private val screenSaverUnlocked = HashSet(sp.getStringSet("wallpaper_unlocked", HashSet())!!)
    /**
     * Ids are kept as strings, so id 2003 is looked up as "2003" in the set that
     * addScreenSaverUnlock fills.
     */
    fun isWallpaperUnlocked(id: Int): Boolean {
        return screenSaverUnlocked.contains(id.toString())
    }

    /**
     * Loads 0.json and marks each theme whose video already sits under filesDir/caller, using the
     * same name that download(bellTheme) saves.
     */
    fun getBellThemes(tag: String): Single<List<BellTheme>> {
        val file = context.filesDir
        val path = file.absolutePath
        val dir = File(path)
        return Single.create<List<BellTheme>> { emitter ->
            val request = StringRequest(Request.Method.GET, BASE_URL + "0.json", Response.Listener<String> { response ->
                try {
                    val bellThemes = Gson().fromJson<List<BellTheme>>(response, object : TypeToken<List<BellTheme>>() {}.type)
                    for (bellTheme in bellThemes) {
                        // A failure while matching one theme's file is swallowed, so that theme
                        // only misses its fileName and the list is still emitted.
                        runCatching {
                            // For a url ending in "/clips/rain.mp4", index points past the last
                            // slash and fileName becomes "caller/rain.mp4"; a url without a slash
                            // gives index 0 and the whole url.
                            val index = bellTheme.url.lastIndexOf("/") + 1
                            val fileName = "caller/" + bellTheme.url.substring(index, bellTheme.url.length)
                            if (dir.exists()) {
                                val videoFile = File(path, fileName)
                                if (videoFile.exists())
                                    bellTheme.fileName = fileName
                            }
                        }
                    }
                    emitter.onSuccess(bellThemes)
                } catch (th: Throwable) {
                    emitter.onError(Throwable())
                }
            },
                    Response.ErrorListener { error ->
                        emitter.onError(Throwable())
                    }
            )
            // The tag lets cancelServerRequest remove this request from the queue before it
            // answers.
            request.tag = tag
            requestQueue.add(request)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads every category from all.json, drops the one with id 0, and gives each wallpaper an id,
     * category, live flag and, if present on disk, its fileName.
     */
    fun getWalpCategories(tag: String): Single<List<WallpCategory>> =
            Single.create<List<WallpCategory>> { emitter ->

                val request = StringRequest(Request.Method.GET, BASE_URL + "all.json",
                        Response.Listener<String> { response ->
                            try {
                                val wallpCategories = Gson().fromJson<List<WallpCategory>>(response.trim(), object : TypeToken<List<WallpCategory>>() {}.type)
                                val filteredCategories = wallpCategories.filter { it.id != 0 }
                                filteredCategories.forEach { wallpCategory ->
                                    for (i in wallpCategory.wallpapers.indices) {
                                        val wallp = wallpCategory.wallpapers[i]
                                        // The third wallpaper of category 3 gets 3 * 1000 + 3 =
                                        // 3003; ids stay distinct across categories only while a
                                        // category holds fewer than 1000 wallpapers.
                                        wallp.id = wallpCategory.id * 1000 + (i + 1)
                                        if (wallpCategory.id == 1) {
                                            wallp.isLive = true
                                        }
                                        wallp.category = wallpCategory.id
                                        if (wallpCategory.id == 1) {
                                            wallp.isLive = true
                                        }
                                        // This is the same name download(wallp) saves under, so an
                                        // existing file means the wallpaper was downloaded before.
                                        val fileName = Utils.getFileName(wallp)
                                        val path = context.filesDir.absolutePath
                                        if (File(path, fileName).exists()) {
                                            wallp.fileName = fileName
                                        }
                                    }
                                }
                                emitter.onSuccess(filteredCategories)
                            } catch (th: Throwable) {
                                emitter.onError(Throwable())
                            }
                        },
                        Response.ErrorListener { error ->
                            emitter.onError(Throwable())
                        })
                request.tag = tag
                requestQueue.add(request)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Reified T lets the TypeToken keep the full generic type, such as List<Wallp>, for Gson.
     */
    private inline fun <reified T> fromJson(json: String): T {
        return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
    }

    /**
     * Resolves the caller's contact from the number and loads the default theme from the database;
     * an empty number yields a contact with an empty number instead of a lookup. The Single fails
     * with NullPointerException when no theme is stored for defaultThemeId, for example while it
     * is still -1.
     */
    fun getBellTheme(number: String): Single<BellTheme> =
            Single.fromCallable<BellTheme> {
                currentCallUserContact = if (number != "") {
                    Utils.getContactDisplayNameByNumber(number, context)
                } else UserContact(userNumber = "")
                currentCallBellTheme = appDatabase.dataDao().getBellTheme(defaultThemeId)
                currentCallBellTheme ?: throw NullPointerException()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    /**
     * Reads -1 when no default theme was ever chosen.
     */
    var defaultThemeId: Int
        get() = sp.getInt(KEY_DEFAULT_CALLER_THEME, -1)
        set(value) {
            sp.edit().putInt(KEY_DEFAULT_CALLER_THEME, value).apply()
        }

    /**
     * Uses the same id scheme as getWalpCategories, so a wallpaper at the same position in the
     * same category gets the same id from both.
     */
    fun getWallps(category: Int, tag: String): Single<List<Wallp>> {
        val url = BASE_URL + "$category.json"
        return Single.create<List<Wallp>> { emitter ->
            val request = StringRequest(Request.Method.GET, url,
                    Response.Listener<String> { response ->
                        try {
                            val wallps = Gson().fromJson<List<Wallp>>(response.trim(), object : TypeToken<List<Wallp>>() {}.type)
                            for (i in wallps.indices) {
                                val wallp = wallps[i]
                                wallp.id = (category * 1000) + (i + 1)
                                if (category == 1) {
                                    wallp.isLive = true
                                }
                                wallp.category = category
                                val fn = Utils.getFileName(wallp)
                                val path = context.filesDir.absolutePath
                                if (File(path, fn).exists()) {
                                    wallp.fileName = fn
                                }
                            }
                            emitter.onSuccess(wallps)
                        } catch (th: Throwable) {
                            emitter.onError(Throwable())
                        }
                    },
                    Response.ErrorListener { error ->
                        emitter.onError(Throwable())
                    })
            request.tag = tag
            requestQueue.add(request)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Progress is -1 after an error, 0 when cancelled or finished, and a percentage while running;
     * every change is pushed through downloadCallback.update.
     */
    fun download(bellTheme: BellTheme, downloadCallback: DownloadCallback) {
        val index = bellTheme.url.lastIndexOf("/") + 1
        val fileName = bellTheme.url.substring(index, bellTheme.url.length)
        // Rejects names that would resolve outside filesDir/caller, such as ones made of "..", and
        // reports them as an error without starting a download.
        if (!isInsideDir(File(context.filesDir, "caller"), fileName)) {
            bellTheme.progress = -1
            downloadCallback.update(bellTheme)
            return
        }
        // The file name doubles as the download tag; stopAllDownload cancels every download
        // regardless of tag.
        PRDownloader.download(bellTheme.url, context.filesDir.absolutePath + "/caller", fileName)
                .setTag(fileName)
                .build()
                .setOnCancelListener {
                    bellTheme.progress = 0
                    downloadCallback.update(bellTheme)
                }
                .setOnProgressListener { progress: Progress ->
                    val percent = (progress.currentBytes.toDouble() / progress.totalBytes.toDouble() * 100).toInt()
                    // Throttles updates: with 30 last reported, 38 is skipped and 41 is reported.
                    if (percent >= bellTheme.progress + 10) {
                        bellTheme.progress = percent
                        downloadCallback.update(bellTheme)
                    }
                }
                .start(object : OnDownloadListener {
                    override fun onError(error: Error?) {
                        bellTheme.progress = -1
                        downloadCallback.update(bellTheme)
                    }

                    override fun onDownloadComplete() {
                        bellTheme.progress = 0
                        // The stored name keeps the "caller/" prefix so it matches what
                        // getBellThemes builds for files on disk.
                        bellTheme.fileName = "caller/" + fileName
                        // The insert runs on its own thread so the database is not touched from
                        // the callback's thread.
                        Thread {
                            appDatabase.dataDao().insertBellTheme(bellTheme)
                        }.start()
                        addDownloadToServer(bellTheme.id)
                        downloadCallback.update(bellTheme)
                    }
                })
    }

    /**
     * Updates the in-memory set first, so isWallpaperUnlocked sees the id at once, then saves it.
     */
    fun addScreenSaverUnlock(id: Int) {
        screenSaverUnlocked.add(id.toString())
        // A fresh copy is stored so the set handed to the preferences is never the one changed by
        // later calls.
        sp.edit().putStringSet("wallpaper_unlocked", HashSet(screenSaverUnlocked)).apply()
    }

    fun cancelServerRequest(tag: String) {
        requestQueue.cancelAll(tag)
    }

    /**
     * Wallpapers go straight into filesDir under Utils.getFileName, with the same progress values
     * as the theme download.
     */
    fun download(wallp: Wallp, downloadWallpCallback: DownloadWallpCallback) {
        val fileName = Utils.getFileName(wallp)
        if (!isInsideDir(context.filesDir, fileName)) {
            wallp.progress = -1
            downloadWallpCallback.update(wallp)
            return
        }
        PRDownloader.download(wallp.url, context.filesDir.absolutePath, fileName)
                .setTag(fileName)
                .build()
                .setOnCancelListener {
                    wallp.progress = 0
                    downloadWallpCallback.update(wallp)
                }
                .setOnProgressListener { progress: Progress ->
                    val percent = (progress.currentBytes.toDouble() / progress.totalBytes.toDouble() * 100).toInt()
                    // Besides the 10-point step, values up to 2 are always reported, so the first
                    // progress of a fresh download reaches the callback.
                    if (percent >= wallp.progress + 10 || percent <= 2) {
                        wallp.progress = percent
                        downloadWallpCallback.update(wallp)
                    }
                }
                .start(object : OnDownloadListener {
                    override fun onError(error: Error?) {
                        wallp.progress = -1
                        downloadWallpCallback.update(wallp)
                    }

                    override fun onDownloadComplete() {
                        wallp.progress = 0
                        wallp.fileName = fileName
                        // Records when the download finished, saved with the wallpaper row.
                        wallp.timestamp = System.currentTimeMillis()
                        Thread {
                            appDatabase.dataDao().insertWallp(wallp)
                        }.start()
                        downloadWallpCallback.update(wallp)
                    }
                })
    }

    fun stopAllDownload() {
        PRDownloader.cancelAll()
    }

    /**
     * Runs on a background thread: deletes each file that resolves inside filesDir and exists,
     * then removes all given rows, including those whose file was skipped.
     */
    fun removeWallpaperList(wallpList: List<Wallp>) {
        Thread {
            wallpList.forEach {
                val file = File(context.filesDir.absolutePath, it.fileName)
                if (isInsideDir(context.filesDir, it.fileName) && file.exists())
                    file.delete()
            }
            appDatabase.dataDao().removeWallp(wallpList)
        }.start()
    }

    /**
     * True when more than 86,400,000 ms (one day) have passed since the last update, or when the
     * clock reads earlier than the stored time; the default 1 makes it true if no update was ever
     * saved.
     */
    fun isNeedUpdateSubscribe() = System.currentTimeMillis() - secureSp.getLong("last_premium_update", 1) > 86400000L ||
            System.currentTimeMillis() < secureSp.getLong("last_premium_update", 1)

    /**
     * Saves the flag together with the current time, which restarts the one-day window checked by
     * isNeedUpdateSubscribe.
     */
    fun setPremium(bool: Boolean) {
        secureSp.edit().putBoolean("is_premium", bool)
                .putLong("last_premium_update", System.currentTimeMillis())
                .apply()
    }

    /**
     * Returns the database's wallpaper stream, queried on io and delivered on the main thread.
     */
    fun getFavoriteWallpaperItems(): Flowable<List<Wallp>> {
        return appDatabase.dataDao().getWallps().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        val TAG = Repository::class.java.simpleName

        // -Dflashcall.base_url points the app at another content server (the stand-in in stubs/)
        private val BASE_URL = System.getProperty("flashcall.base_url", "http://203.0.113.10/images/")
    }

    /**
     * Reads false until setPremium has stored a value.
     */
    fun isPremium(): Boolean {
        return secureSp.getBoolean("is_premium", false)
    }

    fun isCallerEnabled() : Boolean {
        // The caller screen counts as enabled until setCallerEnabled stores false.
        return sp.getBoolean(KEY_IS_CALLER_ENABLED, true)
    }

    fun setCallerEnabled(enabled: Boolean) {
        sp.edit().putBoolean(KEY_IS_CALLER_ENABLED, enabled).apply()
    }

    /**
     * getAmountLaunch reads this same key and returns 0 before the first write.
     */
    fun setAmountLaunch(value:Int){
        sp.edit().putInt(KEY_AMOUNT_INSTALL, value).apply()
    }
    fun getAmountLaunch() = sp.getInt(KEY_AMOUNT_INSTALL, 0)

    private fun addDownloadToServer(id: Int) {
    }

    /**
     * Canonicalizes both paths and requires the target to begin with the base path plus a
     * separator, so with base "/data/files/caller" a name resolving to "/data/files/caller2/x"
     * fails. Null or empty names fail, and so does a name that resolves to the base itself.
     */
    private fun isInsideDir(base: File, name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        val baseDir = base.canonicalFile
        val target = File(baseDir, name).canonicalFile
        return target.path.startsWith(baseDir.path + File.separator)
    }
}
