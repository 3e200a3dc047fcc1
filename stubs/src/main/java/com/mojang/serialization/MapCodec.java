// Stand-in for DataFixerUpper's MapCodec (not the real class): a codec for one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public final class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    /** Reads the field; a missing one is refused, as DataFixerUpper does. */
    public A decode(JsonObject json) {
        // Throws here, where DataFixerUpper returns an error DataResult.
        if (!json.has(name)) {
            throw new IllegalArgumentException("No key " + name + " in " + json);
        }
        return codec.decode(json.get(name));
    }

    public void encode(A value, JsonObject json) {
        json.add(name, codec.encode(value));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
