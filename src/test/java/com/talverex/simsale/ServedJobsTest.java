package com.talverex.simsale;

import org.junit.After;
import org.junit.Before;
import stubs.server.StubServer;

/** The jobs' tests: each runs against a fresh stand-in server that the app is pointed at. */
public abstract class ServedJobsTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.close();
    }
}
