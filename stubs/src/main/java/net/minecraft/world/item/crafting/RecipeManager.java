// Stand-in for Minecraft's RecipeManager: reads every data/<namespace>/recipe/*.json on the class path as the game reads
// data (its "type" found among the registered serializers, decoded by that serializer's codec) and finds a match.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<Identifier, Recipe<?>> recipes = new LinkedHashMap<>();

    public static RecipeManager load() throws IOException {
        RecipeManager manager = new RecipeManager();
        for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
            if (root.getProtocol().equals("jar")) {
                JarURLConnection connection = (JarURLConnection) root.openConnection();
                try (JarFile jar = connection.getJarFile()) {
                    for (var entry : Collections.list(jar.entries())) {
                        if (entry.getName().matches("data/[^/]+/recipe/.+\\.json")) {
                            try (Reader reader = new InputStreamReader(jar.getInputStream(entry), StandardCharsets.UTF_8)) {
                                manager.read(entry.getName(), reader);
                            }
                        }
                    }
                }
            } else {
                Path data = Path.of(URI.create(root.toString()));
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(f -> data.relativize(f).toString().replace('\\', '/').matches("[^/]+/recipe/.+\\.json")).toList()) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            manager.read("data/" + data.relativize(file).toString().replace('\\', '/'), reader);
                        }
                    }
                }
            }
        }
        return manager;
    }

    private void read(String name, Reader reader) {
        String[] parts = name.split("/", 4);
        Identifier id = Identifier.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - ".json".length()));
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        Identifier type = Identifier.parse(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOptional(type)
                .orElseThrow(() -> new IllegalArgumentException("Unknown recipe type " + type + " in " + id));
        recipes.put(id, serializer.codec().decode(json));
    }

    public Optional<Recipe<?>> byKey(Identifier id) {
        return Optional.ofNullable(recipes.get(id));
    }

    /** The first crafting recipe that matches the input. */
    public Optional<CraftingRecipe> getRecipeFor(CraftingInput input, Level level) {
        return recipes.values().stream().filter(r -> r instanceof CraftingRecipe).map(r -> (CraftingRecipe) r)
                .filter(r -> r.matches(input, level)).findFirst();
    }
}
