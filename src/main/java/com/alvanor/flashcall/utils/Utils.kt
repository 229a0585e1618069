/*
 * Assorted app helpers: they name stored wallpaper files, open the store page, start NLService,
 * resolve a phone number to a contact with a name and photo, and check runtime permissions,
 * notification-listener access and screen height. The functions hold no state and are independent
 * of one another; each reads what it needs from the Context it is given.
 */
package com.alvanor.flashcall.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alvanor.flashcall.content.UserContact
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.services.NLService
import java.io.IOException
import java.io.InputStream

object Utils {

    /**
     * The name is the id followed by everything after the last '/' of the url: id 12 with url
     * img/a.jpg gives /wallp/12a.jpg. A url with no '/' is used whole, because lastIndexOf returns
     * -1 and the substring then starts at 0.
     */
    fun getFileName(wallp: Wallp): String =
        "/wallp/" + wallp.id + wallp.url.substring(wallp.url.lastIndexOf("/") + 1, wallp.url.length)

    fun rate(context: Context) {
        val appPackageName = context.packageName
        // The market: scheme opens the store app. If no activity handles it, the same page is
        // opened over https in whatever handles web links.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    fun startService(context: Context, repository: Repository) {
        // The service is started only when NLService.canStartService agrees; otherwise the call
        // does nothing.
        if (NLService.canStartService(context, repository)) {
            context.startService(Intent(context, NLService::class.java))
        }
    }

    @Throws(IOException::class)
    fun getContactDisplayNameByNumber(number: String, context: Context): UserContact {
        val uri: Uri =
            Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
        // The number is kept as given, so a lookup with no match, or a null cursor, still returns
        // a contact that holds only the number.
        val contact = UserContact(userNumber = number)
        val projection =
            arrayOf(
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME
            )
        val cursor: Cursor? =
            context.contentResolver.query(uri, projection, null, null, null)
        var inputStream: InputStream? = null
        try {
            if (cursor != null) {
                if (cursor.count > 0) {
                    // Only the first matching row is read; moveToNext moves the cursor from
                    // before-first onto that row.
                    cursor.moveToNext()
                    contact.fullName =
                        (cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)))
                    contact.id = (cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)))

                    // The photo is looked up by the contact's _ID. decodeStream can still yield
                    // null, which leaves the contact without a bitmap.
                    if (!TextUtils.isEmpty(contact.id))
                        inputStream =
                            ContactsContract.Contacts.openContactPhotoInputStream(
                                context.contentResolver,
                                ContentUris.withAppendedId(
                                    ContactsContract.Contacts.CONTENT_URI,
                                    contact.id.toLong()
                                )
                            )
                    if (inputStream != null) {
                        contact.bitmap = BitmapFactory.decodeStream(inputStream)
                    }
                }
            }
        } finally {
            // Runs on success and on any exception, so the cursor and the photo stream are closed
            // either way.
            if (cursor != null) {
                cursor.close()
            }
            inputStream?.close()
        }
        return contact
    }


    fun checkPermission(context: Context): Boolean {
       return hasPermission(context,
           Manifest.permission.CALL_PHONE,
           Manifest.permission.READ_CONTACTS,
           Manifest.permission.READ_PHONE_STATE)
    }



    /**
     * all() is true for an empty list, so calling this with no permissions returns true.
     */
    fun hasPermission(context: Context, vararg permissionsId: String) = permissionsId.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun isHasAccessToNotification(context: Context): Boolean {

        val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"

        // The secure setting lists the component names of the enabled listeners and is null when
        // none is set, which gives false. Otherwise a plain substring check for the package name
        // decides the result.
        val string = Settings.Secure.getString(context.contentResolver, ENABLED_NOTIFICATION_LISTENERS)

        val packageName = context.applicationContext.packageName
        return string != null && string.contains(packageName)

    }

    fun getScreenHeights(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Reports the default display's height in pixels as given by getMetrics.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

}
