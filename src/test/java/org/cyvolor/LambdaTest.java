package org.cyvolor;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class LambdaTest {

    /** A Lambda that implements a function interface; the library example uses it too. */
    public static class Length extends Lambda<Integer> implements Function1<String, Integer> {
        public Length() {
            // The arity passed to super matches getArity and Function1's single parameter.
            super(1);
        }

        @Override
        public int getArity() {
            return 1;
        }

        @Override
        public Integer invoke(String s) {
            return s.length();
        }
    }

    @Test
    public void toStringRendersTheFunctionType() {
        // The type arguments come from the implements clause: String in and Integer out.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());
    }
}
