package com.alvanor.flashcall.repository

const val KEY_DEFAULT_CALLER_THEME = "_default_caller_theme"
const val KEY_IS_PREMISUM = "is_premium"
const val KEY_SCREEN_SAVER_UNLOCKED = "wallpaper_unlocked"
const val KEY_IS_CALLER_ENABLED = "is_caller_enabled"
const val KEY_LAST_PREMIUM_UPDATE = "last_premium_update"
const val KEY_TIME_PREMIUM_VIDEO = "time_premium_video"
const val KEY_AMOUNT_INSTALL = "count_install"
