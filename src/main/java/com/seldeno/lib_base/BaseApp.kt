/*
 * Application base that publishes itself and its context through companion fields, loads the
 * stored privacy consent flag and installs an activity lifecycle tracker. It runs consent-gated
 * setup through doAgreement. It also acts as an app-wide ViewModelStoreOwner, so view models from
 * getAppViewModelProvider share one store for the whole process.
 */
package com.seldeno.lib_base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.adsdk.report.core.AdReporter
import app.config2.AppConstants
import app.util.ActivityLifecycleTracker
import app.util.DeviceInfo2
import com.seldeno.lib_base.utils.SpUtils
import kotlin.properties.Delegates

abstract class BaseApp :MultiDexApplication(),ViewModelStoreOwner{



    companion object {

        /**
         * Delegates.notNull fields throw IllegalStateException if read before assignment; version,
         * versionName and coid are never assigned in this class.
         */
        var application: Application by Delegates.notNull()
        var appContext: Context by Delegates.notNull()
        var isAgreement:Boolean = false

        var version:Int by Delegates.notNull()
        var versionName:String by Delegates.notNull()
        var coid:String by Delegates.notNull()
        var ncoid:String by Delegates.notNull()
        var activityStackHelper: ActivityLifecycleTracker by Delegates.notNull()
        /**
         * Needs application to be set already; onCreate calls this when the stored flag is true.
         */
        fun doAgreement(){
            isAgreement = true
            DeviceInfo2.init()
            AdReporter.register(application)
        }
        fun setBaseNcoid(str:String){
                ncoid = str
        }


    }

    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }
    /**
     * Creates the AndroidViewModelFactory on first use and reuses it afterwards.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }
    override fun onCreate() {

        // Assigned before the consent check, because doAgreement reads application.
        Companion.application = this
        Companion.appContext = applicationContext

        Companion.isAgreement = SpUtils.getBoolean(AppConstants.PRIVACY_CONSENT_KEY,false)

        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        // Each lambda reads the static callback when the event fires, so a callback set later
        // still receives events, and a null callback skips the event.
        Companion.activityStackHelper = ActivityLifecycleTracker(
            hotStartAction= { ActivityLifecycleTracker.hotStartCallBack?.invoke(it) },
            onResumedAction = { ActivityLifecycleTracker.onResumedCallBack?.invoke(it) },
            onPausedAction =  { ActivityLifecycleTracker.onPausedCallBack?.invoke(it)},
            onDestoryAction =  {ActivityLifecycleTracker.onDestoryCallBack?.invoke(it)},

            )

        registerActivityLifecycleCallbacks(Companion.activityStackHelper)
        if (Companion.isAgreement){
                Companion.doAgreement()
           }
    }

    /**
     * Every provider uses this application's single store, so its view models live as long as the
     * process.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return getAppFactory().let {
            ViewModelProvider(this,it)
        }
    }

    /**
     * The store is lateinit, so calling this before onCreate throws.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }




}
