// Stand-in for DataFixerUpper's Applicative (not the real class): maps a function over a value in the shape F.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F, Mu> {
    <T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);
}
