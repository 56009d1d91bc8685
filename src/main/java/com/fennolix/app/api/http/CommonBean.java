/*
 * An empty Serializable type with no fields or methods of its own.
 */
package com.fennolix.app.api.http;

import java.io.Serializable;

public class CommonBean implements Serializable {
}
