/*
 * Declares only an empty package-private class with no members.
 */
package org.cyvolor;

final class Placeholder {}
