package unnamed

import backend.BackendServer
import org.junit.rules.ExternalResource

/** The backend's stand-in for one test: started on a free port, the app pointed at it, stopped after. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start()
        System.setProperty(EnvConfig.BASE_URL_PROPERTY, server.baseUrl)
        ConfigProvider.setCurrent(null)
    }

    override fun after() {
        ConfigProvider.setCurrent(null)
        server.stop()
        System.clearProperty(EnvConfig.BASE_URL_PROPERTY)
    }
}
