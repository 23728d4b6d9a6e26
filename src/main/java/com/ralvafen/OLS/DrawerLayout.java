/*
 * Empty public class with no fields or methods.
 */
package com.ralvafen.OLS;

public class DrawerLayout {
}
