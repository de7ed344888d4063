/*
 * Each test gets its own StandInServer, started in before() and closed in after(); reading server
 * before before() runs throws, because the field is lateinit.
 */
package ir.lantalor.app.testing

import ir.lantalor.stubs.server.StandInServer
import org.junit.rules.ExternalResource

/** Starts the stand-in backend (stubs/server) before a test and stops it after. */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer
        private set

    override fun before() {
        server = StandInServer().apply { start() }
    }

    override fun after() {
        server.close()
    }
}
