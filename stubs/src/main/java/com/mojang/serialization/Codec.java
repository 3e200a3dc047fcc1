// Stand-in for DataFixerUpper's Codec (not the real class): a plain pair of functions between a value and gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * The real Codec decodes through DynamicOps into a DataResult; this takes gson directly.
     */
    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** The codec of a field of this name. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    // A codec for a single value that carries no data (written as {}).
    static <A> Codec<A> unit(A value) {
        return of(json -> value, a -> new JsonObject());
    }
}
