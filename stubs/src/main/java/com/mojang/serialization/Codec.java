// Stand-in for DataFixerUpper's Codec: turns a value into JSON and back (the game reads its data as JSON through gson).
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<String> STRING = of(JsonElement::getAsString, JsonPrimitive::new);

    /**
     * DataFixerUpper's parse takes DynamicOps and returns a DataResult, while this one returns the
     * value directly.
     */
    A parse(JsonElement json);

    JsonElement encodeStart(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A parse(JsonElement json) {
                return decoder.apply(json);
            }

            public JsonElement encodeStart(A value) {
                return encoder.apply(value);
            }
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(parse(json)), value -> encodeStart(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(json -> {
            if (!json.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return parse(json.get(name));
        }, (value, json) -> json.add(name, encodeStart(value)), name);
    }
}
