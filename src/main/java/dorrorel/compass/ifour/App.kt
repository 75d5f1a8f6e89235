/*
 * The application: keeps the instance that the rest of the app reads its context from, and sets up
 * the HTTP client and the database at start.
 */
package dorrorel.compass.ifour

import android.app.Application
import android.content.Context
import dorrorel.compass.ifour.d.HttpConfig
import org.litepal.LitePal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        HttpConfig.init(this)
        LitePal.initialize(this)
    }

    companion object {
        lateinit var instance: App

        @JvmStatic
        fun getContext(): Context = instance
    }
}
