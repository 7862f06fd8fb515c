/*
 * Abstract base for function objects that stores an arity and renders itself as text through
 * Kotlin's reflection helper.
 */
package org.cyvolor;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public abstract class Lambda<R> implements Serializable, FunctionBase<R> {
   private final int arity;

    @Override
    @NotNull
    public String toString() {
        String rendered = Reflection.renderLambdaToString(this);
        // Throws if rendering yields null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(rendered, "Reflection.renderLambdaToString(this)");
        return rendered;
    }

    public Lambda(int arity) {
        this.arity = arity;
    }
}
