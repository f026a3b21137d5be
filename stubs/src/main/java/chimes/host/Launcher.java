// Stand-in for the game's launch: does the host's part of starting the mod (the loaders' start) and prints what it registered.
package chimes.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static final String NAMESPACE = "chimes";
    /**
     * Mod ids come from any line of the form modId = "…" found by this pattern, not from a TOML
     * parse of the mods entries as FML does.
     */
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    private static boolean commonBooted;
    private static boolean clientBooted;
    /** The Forge subscriber classes found at the common start, with their bus, kept for a later client start. */
    private static final Map<Class<?>, BusGroup> forgeClientSubscribers = new LinkedHashMap<>();
    /** Each Forge mod's own bus, for its lifecycle events. */
    private static final List<BusGroup> forgeModBuses = new ArrayList<>();
    private static boolean forge;

    private Launcher() {
    }

    /** Boots as a client (the default) or, with the argument "server", as a dedicated server, then prints what got registered. */
    public static void main(String[] args) {
        boolean client = !Arrays.asList(args).contains("server");
        boot(client);
        print(client);
    }

    /**
     * Starts the mod of the class path through its loader, once per JVM: the common part on the first call, the
     * client part on the first call with {@code client} true.
     */
    public static synchronized void boot(boolean client) {
        ClassLoader loader = Launcher.class.getClassLoader();
        if (!commonBooted) {
            List<URL> fabricMods = resources(loader, "fabric.mod.json");
            List<URL> forgeMods = resources(loader, "META-INF/mods.toml");
            if (!fabricMods.isEmpty()) {
                runEntrypoints(loader, fabricMods, "main");
            } else if (!forgeMods.isEmpty()) {
                forge = true;
                for (URL modsToml : forgeMods) {
                    startForgeMods(loader, modsToml);
                }
                for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
                    forgeModBuses.forEach(modBus -> modBus.post(new RegisterEvent(registry)));
                }
            } else {
                throw new IllegalStateException("No fabric.mod.json or META-INF/mods.toml on the class path");
            }
            commonBooted = true;
        }
        if (client && !clientBooted) {
            if (forge) {
                forgeClientSubscribers.forEach((type, bus) -> bus.register(type));
                MinecraftForge.EVENT_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
                MinecraftForge.EVENT_BUS.post(new EntityRenderersEvent.RegisterRenderers());
                MinecraftForge.EVENT_BUS.post(new RegisterParticleProvidersEvent());
                forgeModBuses.forEach(modBus -> modBus.post(new FMLClientSetupEvent()));
            } else {
                runEntrypoints(loader, resources(loader, "fabric.mod.json"), "client");
            }
            clientBooted = true;
        }
    }

    // ---- Fabric Loader ----

    /** Instantiates and runs each entrypoint of the kind ("main" or "client") listed in the mods' fabric.mod.json. */
    private static void runEntrypoints(ClassLoader loader, List<URL> modJsons, String kind) {
        for (URL modJson : modJsons) {
            JsonObject entrypoints = readJson(modJson).getAsJsonObject("entrypoints");
            JsonArray list = entrypoints == null ? null : entrypoints.getAsJsonArray(kind);
            if (list == null) {
                continue;
            }
            for (JsonElement entry : list) {
                // Each entry is read as a plain class name; an object entry with adapter and
                // value, or a Class::member reference, both of which Fabric Loader accepts, fails
                // here.
                Object instance = construct(loadClass(loader, entry.getAsString(), true));
                // Only "main" and "client" entrypoints run; unlike Fabric Loader, a server boot
                // here never runs "server" entrypoints.
                if (kind.equals("main")) {
                    ((ModInitializer) instance).onInitialize();
                } else {
                    ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
    }

    private static JsonObject readJson(URL url) {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- FML ----

    /**
     * For the mod ids in this mods.toml: constructs each {@code @Mod} class of its class-path entry with a loading
     * context that holds the mod's own bus, and subscribes its {@code @Mod.EventBusSubscriber} classes on the bus each
     * names, the mod's or the game's (the client-only ones are kept for the client).
     */
    private static void startForgeMods(ClassLoader loader, URL modsToml) {
        Set<String> modIds = modIds(modsToml);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(modsToml)) {
            classes.add(loadClass(loader, name, false));
        }
        BusGroup modBus = new BusGroup();
        forgeModBuses.add(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value())) {
                try {
                    // The mod class needs a public constructor taking FMLJavaModLoadingContext
                    // here, while FML also constructs mod classes that have a no-argument
                    // constructor.
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot construct mod class " + type.getName(), e);
                }
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && modIds.contains(subscriber.modid())) {
                List<Dist> sides = Arrays.asList(subscriber.value());
                BusGroup bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
                // Any subscriber whose sides include the dedicated server is registered at once,
                // even when booting as a client, and client-only subscribers wait for the client
                // start; FML registers a subscriber only when its sides include the running dist.
                if (sides.contains(Dist.DEDICATED_SERVER)) {
                    bus.register(type);
                } else if (sides.contains(Dist.CLIENT)) {
                    forgeClientSubscribers.put(type, bus);
                }
            }
        }
    }

    private static Set<String> modIds(URL modsToml) {
        try (InputStream in = modsToml.openStream()) {
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Set<String> ids = new HashSet<>();
            while (matcher.find()) {
                ids.add(matcher.group(1));
            }
            return ids;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The classes of the class-path folder that holds this mods.toml, sorted by name. */
    private static List<String> classNames(URL modsToml) {
        List<String> names = new ArrayList<>();
        try {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(file -> addClassName(names, root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/")));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Collections.sort(names);
        return names;
    }

    private static void addClassName(List<String> names, String path) {
        if (path.endsWith(".class") && !path.endsWith("module-info.class") && !path.endsWith("package-info.class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    // ---- shared ----

    private static List<URL> resources(ClassLoader loader, String name) {
        try {
            return Collections.list(loader.getResources(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Class<?> loadClass(ClassLoader loader, String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class not found: " + name, e);
        }
    }

    private static Object construct(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + type.getName(), e);
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException runtime) {
            return runtime;
        }
        if (cause instanceof Error error) {
            throw error;
        }
        return new RuntimeException(cause);
    }

    // ---- report ----

    /** Prints, per registry, the ids under chimes:, the functional blocks tab, and on the client what the client stand-in holds for the mod. */
    private static void print(boolean client) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            printIds(registry.key().location().path(), ids(registry));
        }
        List<String> tab = new ArrayList<>();
        CreativeModeTabs.FUNCTIONAL_BLOCKS_TAB.buildContents().forEach(stack -> tab.add(stack.getItem().toString()));
        printIds("creative tab " + CreativeModeTabs.FUNCTIONAL_BLOCKS.location(), tab);
        if (client) {
            List<String> layers = new ArrayList<>();
            LayerDefinitions.createRoots().keySet().forEach(location -> {
                if (location.model().namespace().equals(NAMESPACE)) {
                    layers.add(location.toString());
                }
            });
            printIds("model_layer", layers);
            List<String> renderers = new ArrayList<>();
            BlockEntityRenderers.registeredTypes().forEach(type -> {
                Identifier id = BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type);
                if (id != null && id.namespace().equals(NAMESPACE)) {
                    renderers.add(id.toString());
                }
            });
            Collections.sort(renderers);
            printIds("block_entity_renderer", renderers);
            List<String> cutout = new ArrayList<>();
            for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
                Block block = BuiltInRegistries.BLOCK.getOptional(id).orElseThrow();
                if (id.namespace().equals(NAMESPACE) && ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()) == ChunkSectionLayer.CUTOUT) {
                    cutout.add(id.toString());
                }
            }
            printIds("cutout_layer", cutout);
            List<String> particles = new ArrayList<>();
            Minecraft.getInstance().particleEngine.providerTypes().forEach(type -> particles.add(BuiltInRegistries.PARTICLE_TYPE.getKey(type).toString()));
            printIds("particle_provider", particles);
        }
    }

    private static List<String> ids(Registry<?> registry) {
        List<String> ids = new ArrayList<>();
        for (Identifier id : registry.keySet()) {
            if (id.namespace().equals(NAMESPACE)) {
                ids.add(id.toString());
            }
        }
        return ids;
    }

    private static void printIds(String what, List<String> ids) {
        System.out.println(what + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id));
    }
}
