/*
 * Registers the mod's only sound event, alarmsound1, in a deferred sound registry.
 */
package net.mcreator.timemanagment.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimeManagmentModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "time_managment");
	/**
	 * The location given to the SoundEvent repeats the registry id, so it must change together
	 * with "alarmsound1" and its sound definition.
	 */
	public static final RegistryObject<SoundEvent> ALARMSOUND1 = REGISTRY.register("alarmsound1", () -> SoundEvent.m_262824_(new ResourceLocation("time_managment", "alarmsound1")));
}
