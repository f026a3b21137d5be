// Stand-in for Minecraft's ParticleEngine: the client's particle providers per type and its live particles.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private static final Identifier PARTICLES_ATLAS = Identifier.withDefaultNamespace("textures/atlas/particles.png");
    private static final Identifier MISSING_SPRITE = Identifier.withDefaultNamespace("missingno");

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private ClientLevel level;

    /** Where the loaders put a particle provider that needs the type's sprites (Fabric's ParticleFactoryRegistry, Forge's registerSpriteSet). */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        this.providers.put(type, registration.create(new TypeSpriteSet(type)));
    }

    /** The types that have a provider (for the launcher's report). */
    public Set<ParticleType<?>> providerTypes() {
        return providers.keySet();
    }

    /** The level new particles are made in; the particles of the old level go. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        this.particles.clear();
    }

    /** Makes a particle with the provider registered for the options' type and keeps it; null when there is none. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(options.getType());
        if (provider == null) {
            return null;
        }
        Particle particle = provider.createParticle(options, this.level, x, y, z, xd, yd, zd, this.random);
        if (particle != null) {
            this.add(particle);
        }
        return particle;
    }

    public void add(Particle particle) {
        this.particles.add(particle);
    }

    /** Ticks every live particle and drops those that died. */
    public void tick() {
        Iterator<Particle> iterator = this.particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.tick();
            if (!particle.isAlive()) {
                iterator.remove();
            }
        }
    }

    /** The live particles (for tests). */
    public List<Particle> getParticles() {
        return Collections.unmodifiableList(this.particles);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /**
     * The sprites a particle type lists in its assets/NS/particles/PATH.json ("textures"), on the particle atlas, read
     * when first asked for; a type without that file gets the missing sprite, as the atlas gives for a missing texture.
     */
    private static final class TypeSpriteSet implements SpriteSet {
        private final ParticleType<?> type;
        private List<TextureAtlasSprite> sprites;

        TypeSpriteSet(ParticleType<?> type) {
            this.type = type;
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            if (this.sprites == null) {
                this.sprites = load(BuiltInRegistries.PARTICLE_TYPE.getKey(this.type));
            }
            return this.sprites.get(random.nextInt(this.sprites.size()));
        }

        private static List<TextureAtlasSprite> load(Identifier id) {
            List<TextureAtlasSprite> sprites = new ArrayList<>();
            String path = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
            try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) {
                    JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    for (JsonElement texture : json.getAsJsonObject().getAsJsonArray("textures")) {
                        Identifier name = Identifier.parse(texture.getAsString());
                        sprites.add(new TextureAtlasSprite(PARTICLES_ATLAS, Identifier.fromNamespaceAndPath(name.namespace(), "particle/" + name.path())));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (sprites.isEmpty()) {
                sprites.add(new TextureAtlasSprite(PARTICLES_ATLAS, MISSING_SPRITE));
            }
            return sprites;
        }
    }
}
