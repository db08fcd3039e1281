/*
 * Holds mod values for a level and mirrors them to clients. On the server, get returns the level's
 * SavedData stored under DATA_NAME, either loaded from its tag or made empty. Callers change the
 * public fields and then call syncData, which marks the data for saving and sends the whole tag in
 * a SavedDataSyncMessage to the players in that dimension. On the client, get returns one static
 * copy, which handleData overwrites from each message that registerNetworking tied to it.
 */
package net.mcreator.randomgamerules.network;

import io.netty.buffer.ByteBuf;
import net.mcreator.randomgamerules.RandomGameRulesMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RandomGameRulesModVariables {
	@SubscribeEvent
	public static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Registers the message as server-to-client only, so handleData runs on the receiving
		// client.
		event.registrar("1").playToClient(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "random_game_rules_worldvars";
		/**
		 * Each field is saved and read under a key equal to its name, so a new field needs lines
		 * in both read and save, or it neither persists nor reaches clients.
		 */
		public double Game_rule_timer = 0;
		public double Game_rule_timer_2 = 0;
		public String Game_rule_timer_show = "";
		public double Game_rule_number = 0;
		public double Game_rule_number_2 = 0;
		public String Game_rule_text = "";
		public boolean Player_join = false;
		public boolean Game_rule_true_false = false;

		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key missing from the tag reads as 0, the empty string or false, so such a field keeps
		 * its default.
		 */
		public void read(CompoundTag nbt) {
			Game_rule_timer = nbt.getDouble("Game_rule_timer");
			Game_rule_timer_2 = nbt.getDouble("Game_rule_timer_2");
			Game_rule_timer_show = nbt.getString("Game_rule_timer_show");
			Game_rule_number = nbt.getDouble("Game_rule_number");
			Game_rule_number_2 = nbt.getDouble("Game_rule_number_2");
			Game_rule_text = nbt.getString("Game_rule_text");
			Player_join = nbt.getBoolean("Player_join");
			Game_rule_true_false = nbt.getBoolean("Game_rule_true_false");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("Game_rule_timer", Game_rule_timer);
			nbt.putDouble("Game_rule_timer_2", Game_rule_timer_2);
			nbt.putString("Game_rule_timer_show", Game_rule_timer_show);
			nbt.putDouble("Game_rule_number", Game_rule_number);
			nbt.putDouble("Game_rule_number_2", Game_rule_number_2);
			nbt.putString("Game_rule_text", Game_rule_text);
			nbt.putBoolean("Player_join", Player_join);
			nbt.putBoolean("Game_rule_true_false", Game_rule_true_false);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marking the data dirty makes the storage write it on the next save. For a world that
			// is not a ServerLevel, only this happens and nothing is sent.
			this.setDirty();
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(this.save(new CompoundTag(), level.registryAccess())));
		}

		/**
		 * This shared client copy holds the defaults until the first message arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Each ServerLevel has its own data storage, so every dimension keeps separate
				// values. The factory builds a fresh instance when none is stored and calls load
				// otherwise.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public record SavedDataSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RandomGameRulesMod.MODID, "saved_data_sync"));
		public static final StreamCodec<ByteBuf, SavedDataSyncMessage> STREAM_CODEC = ByteBufCodecs.COMPOUND_TAG.map(SavedDataSyncMessage::new, SavedDataSyncMessage::data);

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			WorldVariables.clientSide.read(message.data);
		}
	}
}
