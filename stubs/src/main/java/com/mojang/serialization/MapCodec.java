// Stand-in for DataFixerUpper's MapCodec: reads and writes a value as fields of a JSON object.
package com.mojang.serialization;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
    A decode(JsonObject json);

    void encode(A value, JsonObject json);

    static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder, String field) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }

            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }

            @Override
            public String toString() {
                return field;
            }
        };
    }

    /**
     * The fallback applies only when the key is missing, whereas DataFixerUpper's orElse also
     * falls back when a present field fails to decode.
     */
    default MapCodec<A> orElse(A fallback) {
        return of(json -> json.has(toString()) ? decode(json) : fallback, this::encode, toString());
    }

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(decode(json)), (value, json) -> encode(from.apply(value), json), toString());
    }
}
