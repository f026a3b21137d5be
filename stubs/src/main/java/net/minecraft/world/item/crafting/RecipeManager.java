// Stand-in for Minecraft's RecipeManager: reads every data/<namespace>/recipe/*.json in the class-path folders as the game reads
// data (its "type" found among the registered serializers, decoded by that serializer's codec) and finds a match.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public static RecipeManager load() throws IOException {
        RecipeManager manager = new RecipeManager();
        for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
            Path data = Path.of(URI.create(root.toString()));
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : files.filter(f -> data.relativize(f).toString().replace('\\', '/').matches("[^/]+/recipe/.+\\.json")).toList()) {
                    try (Reader reader = Files.newBufferedReader(file)) {
                        manager.read(data.relativize(file).toString(), reader);
                    }
                }
            }
        }
        return manager;
    }

    private void read(String name, Reader reader) {
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        Identifier type = Identifier.parse(json.get("type").getAsString());
        // An unknown type throws and stops the whole load, while the game logs each bad recipe and
        // skips it.
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOptional(type)
                .orElseThrow(() -> new IllegalArgumentException("Unknown recipe type " + type + " in " + name));
        recipes.add(serializer.codec().decode(json));
    }

    /** The first crafting recipe that matches the input. */
    public Optional<CraftingRecipe> getRecipeFor(CraftingInput input, Level level) {
        // Gives the recipe itself, not a RecipeHolder as the game does, and takes no RecipeType.
        return recipes.stream().filter(r -> r instanceof CraftingRecipe).map(r -> (CraftingRecipe) r)
                .filter(r -> r.matches(input, level)).findFirst();
    }
}
