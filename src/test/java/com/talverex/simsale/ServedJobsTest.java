package com.talverex.simsale;

import org.junit.After;
import org.junit.Before;
import stubs.server.StubServer;

/** The jobs' tests: each runs against a fresh stand-in server that the app is pointed at. */
public abstract class ServedJobsTest {
    /** The first start's sheets (permissions, push consent, start popup, sign-up), answered and closed as a person would. */
    protected static final String FIRST_START_SHEETS = "tap:확인;tap:알림 받기;tap:확인;tap:닫기;tap:ivClose";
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
