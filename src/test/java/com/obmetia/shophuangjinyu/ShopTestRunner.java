package com.obmetia.shophuangjinyu;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.ShopServer;

/**
 * Robolectric with the stand-in shop server: one server per JVM on a free 127.0.0.1 port, started
 * before any app class reads ApiConstants.BASE_URL, and shared with the tests outside the sandbox.
 */
public class ShopTestRunner extends RobolectricTestRunner {
    public static ShopServer server;

    public ShopTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (ShopTestRunner.class) {
            if (server == null) {
                try {
                    server = ShopServer.start(0);
                } catch (java.io.IOException e) {
                    throw new InitializationError(e);
                }
                System.setProperty("shop.base.url", server.baseUrl());
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server").doNotAcquireClass(ShopTestRunner.class.getName()).build();
    }
}
