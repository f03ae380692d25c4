package cn.galravan.xinyu.testing;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Runs the stand-in of the app's servers (stubs/server) for one test, on the data file given, or on the
 * example data. The app reaches it because surefire hands the JVM stubs/server/hosts.
 */
public class ServerRule extends ExternalResource {

    /**
     * Relative, so it resolves against the directory the tests run in.
     */
    public static final Path EXAMPLE_DATA = Paths.get("stubs/server/example-data.json");

    private final Path data;
    private StubServer server;

    public ServerRule() {
        this(EXAMPLE_DATA);
    }

    /** A data file under src/test/resources/data, by name. */
    public ServerRule(String dataFile) {
        this(Paths.get("src/test/resources/data", dataFile));
    }

    public ServerRule(Path data) {
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        // Started anew before each test; after stops it again, whether the test passed or failed.
        server = StubServer.start(data);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer server() {
        return server;
    }
}
