/*
 * Base for the job tests: before each test a StubServer starts and its base URL goes into the
 * StubServer.PROPERTY system property, and after each test the server is closed.
 * restartServerWithSeed can swap the server in the middle of a test.
 */
package com.talverex.simsale;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.File;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import stubs.server.StubServer;

/** The jobs' tests: each runs against a fresh stand-in server that the app is pointed at. */
public abstract class ServedJobsTest {
    /** The first start's sheets (permissions, push consent, start popup, sign-up), answered and closed as a person would. */
    protected static final String FIRST_START_SHEETS = "tap:확인;tap:알림 받기;tap:확인;tap:닫기;tap:ivClose";
    /**
     * Replaced by restartServerWithSeed, so stopServer closes whichever server is current.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    /** Starts the server again on a copy of the seed that edit has changed, and points the app at it. */
    protected void restartServerWithSeed(Consumer<ObjectNode> edit) throws Exception {
        ObjectMapper json = new ObjectMapper();
        // The seed is read fresh from the file each time, so one test's edits never reach another.
        ObjectNode seed = (ObjectNode) json.readTree(new File("stubs/server/seed.json"));
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        json.writeValue(file, seed);
        server.close();
        // The seed path property is set only around the start call and cleared right after, so
        // later starts go back to the default seed.
        System.setProperty("simsale.seed", file.getPath());
        server = StubServer.start();
        System.clearProperty("simsale.seed");
        // Set again because the restarted server's base URL can differ from the old one.
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.close();
    }
}
