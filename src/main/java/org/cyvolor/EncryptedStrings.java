/*
 * Decrypts 49 string constants while the class initializes and exposes the plain results as public
 * static fields. Each field wraps its stored text in a LazyString with a decryptor from
 * DecryptorFactory.create, then reads getDecrypted at once, so each LazyString and its cache are
 * dropped after one use. The values come from method calls, so they are not compile-time
 * constants. Reading any one field loads the class and runs all 49 decryptions once, in
 * declaration order, under the JVM's class-initialization lock.
 */
package org.cyvolor;

public class EncryptedStrings {
    /**
     * The tag and index arguments are stored in the LazyString, but getDecrypted never reads them,
     * so changing them does not alter the result.
     */
    public static final String constant01 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * create is called again for each field, so 49 calls happen while this class initializes. Any
     * reuse of a decryptor across fields is up to the factory.
     */
    public static final String constant02 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant03 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * If create returns null, getDecrypted hands back the stored text unchanged, and the field
     * holds that text instead of a decrypted string.
     */
    public static final String constant04 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant05 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * A decryption failure does not stop initialization. LazyString prints the stack trace and
     * returns the stored text, so the field would hold undecrypted input with no other signal.
     */
    public static final String constant06 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant07 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant08 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * An unchecked exception from create escapes the initializer and makes class initialization
     * fail. Every later read of any field here then throws NoClassDefFoundError.
     */
    public static final String constant09 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant10 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant11 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * No field reads another, so declaration order only decides the order in which create and
     * decrypt are called.
     */
    public static final String constant12 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant13 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant14 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant15 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant16 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * A new constant following this pattern also has its decryption run on the first access to any
     * field in this class.
     */
    public static final String constant17 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant18 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant19 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant20 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant21 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * The first argument is the text handed to decrypt, in whatever format the returned decryptor
     * accepts, for example even-length hex when that decryptor is an AesCipher.
     */
    public static final String constant22 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant23 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant24 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant25 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant26 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * The byte and short casts are required because the constructor takes those types and Java
     * does not narrow int literals in method arguments.
     */
    public static final String constant27 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant28 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant29 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant30 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant31 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant32 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant33 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * getDecrypted is called only once per LazyString, so its cached result saves no work here.
     */
    public static final String constant34 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant35 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant36 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant37 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant38 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant39 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant40 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * Each result is kept in a static final field, so the decrypted text stays in memory as long
     * as the class stays loaded.
     */
    public static final String constant41 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant42 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant43 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant44 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant45 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant46 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant47 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    public static final String constant48 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();

    /**
     * Other threads that read any field wait until this last initializer has run and class
     * initialization is complete.
     */
    public static final String constant49 = new LazyString("",
            (byte) 11, (short) 0,
            DecryptorFactory.create()
    ).getDecrypted();
} // EncryptedStrings
