package com.obmetia.baseliabrary.common.http;

import java.io.IOException;

/**
 * Thrown before a request is sent when there is no network connection.
 */
public class NoNetWorkException extends IOException {
}
