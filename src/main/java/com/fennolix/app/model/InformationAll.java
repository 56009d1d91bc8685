/*
 * Declares an empty type with no fields or methods.
 */
package com.fennolix.app.model;

public class InformationAll {
}
