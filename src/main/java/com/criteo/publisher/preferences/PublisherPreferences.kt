/*
 * Gives lazy access to two SharedPreferences stores, the app's default store and a private named
 * store; each is opened on first read and then reused.
 */
package com.criteo.publisher.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class PublisherPreferences(private val context: Context) {
  open val application: SharedPreferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(context)
  }
  open val internal: SharedPreferences by lazy {
    context.getSharedPreferences("com.criteo.publisher.sdkSharedPreferences", Context.MODE_PRIVATE)
  }
}
