// Stand-in for Minecraft's Level: a world of block states and block entities kept in step, neighbour shape updates,
// block events, ticking, sky light, entities, a ray cast, and every sound and particle recorded for tests to read.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class Level implements LevelReader, ScheduledTickAccess {
    private static final int UPDATE_NEIGHBORS = 1;
    private static final int UPDATE_KNOWN_SHAPE = 16;
    private static final int UPDATE_SUPPRESS_DROPS = 32;
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
    };

    private final boolean clientSide;
    private final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<BlockEvent> blockEvents = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    @Override
    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public HolderLookup.Provider registryAccess() {
        return REGISTRIES;
    }

    public int getMinY() {
        // Fixed to the overworld's range, while the game takes it from the dimension.
        return -64;
    }

    @Override
    public int getMaxY() {
        return 319;
    }

    public boolean isLoaded(BlockPos pos) {
        // Only the height is checked, while the game also needs the chunk at pos to be loaded.
        return pos.getY() >= getMinY() && pos.getY() <= getMaxY();
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /** Stores the state, keeps the block entity in step with it, then lets the six neighbours update their shapes. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (!isLoaded(pos)) {
            return false;
        }
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        BlockEntity present = blockEntities.get(pos);
        if (present != null && (old.getBlock() != state.getBlock() || !present.getType().isValid(state))) {
            blockEntities.remove(pos);
            present = null;
        }
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            if (present == null) {
                BlockEntity made = entityBlock.newBlockEntity(pos, state);
                if (made != null) {
                    made.setLevel(this);
                    blockEntities.put(pos, made);
                }
            } else {
                present.setBlockState(state);
            }
        }
        // Only shape updates reach the neighbours, while the game also sends neighbour-changed
        // updates under flag 1.
        if ((flags & UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) {
            int neighbourFlags = flags & ~(UPDATE_NEIGHBORS | UPDATE_SUPPRESS_DROPS);
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.relative(direction);
                BlockState neighbour = getBlockState(neighbourPos);
                BlockState updated = neighbour.updateShape(this, this, neighbourPos, direction.getOpposite(), pos, state, random);
                if (updated != neighbour) {
                    if (updated.isAir()) {
                        destroyBlock(neighbourPos, (neighbourFlags & UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft - 1);
                    } else {
                        setBlock(neighbourPos, updated, neighbourFlags, recursionLeft - 1);
                    }
                }
            }
        }
        return true;
    }

    /** Removes a block, leaving its fluid behind. */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // isMoving is ignored, while the game adds flag 64 when it is true.
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock, null, 512);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity breaker, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        // dropBlock and breaker are ignored, so nothing drops and no break effect plays, unlike
        // the game.
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3, recursionLeft);
    }

    /** Runs a block event at once, as the server does at the end of the tick, and keeps it for tests. */
    public void blockEvent(BlockPos pos, Block block, int id, int param) {
        blockEvents.add(new BlockEvent(pos, block, id, param));
        BlockState state = getBlockState(pos);
        if (state.is(block)) {
            state.triggerEvent(this, pos, id, param);
        }
    }

    /** One game tick: each block entity's ticker runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (blockEntities.get(blockEntity.getBlockPos()) == blockEntity && state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, (BlockEntityType) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            // Entities are not ticked as in the game, and only their tickCount rises.
            entity.tickCount++;
        }
    }

    /**
     * Sky light: 15 where nothing opaque stands above, one less for each step through non-opaque blocks from the
     * nearest such place, so 0 deep under a roof.
     */
    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.BLOCK) {
            // Gives only this block's own emission, while in the game block light also spreads
            // from nearby sources.
            return getBlockState(pos).getBlock().properties().lightEmission(getBlockState(pos));
        }
        Map<Long, Integer> roofs = new HashMap<>();
        blocks.forEach((p, state) -> {
            if (isOpaque(p)) {
                roofs.merge(((long) p.getX() << 32) ^ (p.getZ() & 0xffffffffL), p.getY(), Math::max);
            }
        });
        Map<BlockPos, Integer> reached = new HashMap<>(Map.of(pos, 0));
        ArrayDeque<BlockPos> queue = new ArrayDeque<>(List.of(pos));
        while (!queue.isEmpty()) {
            BlockPos at = queue.poll();
            int steps = reached.get(at);
            if (roofs.getOrDefault(((long) at.getX() << 32) ^ (at.getZ() & 0xffffffffL), Integer.MIN_VALUE) < at.getY()) {
                return 15 - steps;
            }
            for (Direction direction : Direction.values()) {
                BlockPos next = at.relative(direction);
                if (steps < 14 && !reached.containsKey(next) && !isOpaque(next)) {
                    reached.put(next, steps + 1);
                    queue.add(next);
                }
            }
        }
        return 0;
    }

    private boolean isOpaque(BlockPos pos) {
        return getBlockState(pos).getShape(this, pos).toAabbs().stream()
                .anyMatch(b -> b.minX() <= 0 && b.minY() <= 0 && b.minZ() <= 0 && b.maxX() >= 1 && b.maxY() >= 1 && b.maxZ() >= 1);
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        // Tests the entity's position, where the game tests its bounding box against the box.
        return entities.stream().filter(type::isInstance).filter(e -> box.contains(e.getX(), e.getY(), e.getZ())).map(type::cast).toList();
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The player is ignored and each call is recorded, on either side.
        sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch, false));
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        // Recorded on either side, while on a server the game plays nothing.
        sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch, true));
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        // Recorded on either side, though a server level in the game shows nothing here.
        particles.add(new AddedParticle(options, x, y, z, xd, yd, zd));
    }

    /** Steps along the ray and stops in the first block shape, or fluid the context picks, that holds the point. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.from();
        Vec3 to = context.to();
        double length = Math.sqrt(Math.pow(to.x() - from.x(), 2) + Math.pow(to.y() - from.y(), 2) + Math.pow(to.z() - from.z(), 2));
        double dx = (to.x() - from.x()) / length, dy = (to.y() - from.y()) / length, dz = (to.z() - from.z()) / length;
        // The face points back along the ray, not at the face of the shape that was struck.
        Direction face = facing(-dx, -dy, -dz);
        // Samples every 0.01 blocks and ignores context.block(), while the game walks each crossed
        // block and clips its collider or outline shape.
        for (double t = 0; t <= length; t += 0.01) {
            double x = from.x() + dx * t, y = from.y() + dy * t, z = from.z() + dz * t;
            BlockPos pos = BlockPos.containing(x, y, z);
            BlockState state = getBlockState(pos);
            FluidState fluid = getFluidState(pos);
            boolean inShape = state.getShape(this, pos).toAabbs().stream().anyMatch(b -> b.move(pos.getX(), pos.getY(), pos.getZ()).contains(x, y, z));
            if (inShape || context.fluid().canPick(fluid)) {
                return new BlockHitResult(new Vec3(x, y, z), face, pos, false);
            }
        }
        return BlockHitResult.miss(to, face, BlockPos.containing(to.x(), to.y(), to.z()));
    }

    private static Direction facing(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ay >= ax && ay >= az) {
            return y > 0 ? Direction.UP : Direction.DOWN;
        }
        return ax >= az ? (x > 0 ? Direction.EAST : Direction.WEST) : (z > 0 ? Direction.SOUTH : Direction.NORTH);
    }

    public record PlayedSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean local) {
    }

    public record AddedParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    }

    public record BlockEvent(BlockPos pos, Block block, int id, int param) {
    }
}
