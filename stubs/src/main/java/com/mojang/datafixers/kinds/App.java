// Stand-in for DataFixerUpper's App (not the real class): a value of type A in the shape F, here a record codec field.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
