/*
 * Draws a text clock overlay on each client RenderGuiEvent.Pre, but only while
 * ReturnOverlayLeftCornerProcedure returns true for the local player. Most text comes from a
 * procedure and is drawn twice: a grey copy (-13421773, 0xFF333333) one pixel right and down, then
 * a white copy (-1) at the base position, which gives a hand-made drop shadow. Hours, minutes, a
 * weekday picked by seven day procedures, and a date gated by DateDisplayConditionProcedure all
 * follow this pattern.
 */
package net.mcreator.timemanagment.client.screens;

import net.mcreator.timemanagment.procedures.DateDisplayConditionProcedure;
import net.mcreator.timemanagment.procedures.FriProcProcedure;
import net.mcreator.timemanagment.procedures.MonProcProcedure;
import net.mcreator.timemanagment.procedures.ReturnDate2Procedure;
import net.mcreator.timemanagment.procedures.ReturnDateProcedure;
import net.mcreator.timemanagment.procedures.ReturnFri2Procedure;
import net.mcreator.timemanagment.procedures.ReturnFriProcedure;
import net.mcreator.timemanagment.procedures.ReturnInvalidLetterProcedure;
import net.mcreator.timemanagment.procedures.ReturnMon2Procedure;
import net.mcreator.timemanagment.procedures.ReturnMonProcedure;
import net.mcreator.timemanagment.procedures.ReturnOverlayLeftCornerProcedure;
import net.mcreator.timemanagment.procedures.ReturnSat2Procedure;
import net.mcreator.timemanagment.procedures.ReturnSatProcedure;
import net.mcreator.timemanagment.procedures.ReturnSun2Procedure;
import net.mcreator.timemanagment.procedures.ReturnSunProcedure;
import net.mcreator.timemanagment.procedures.ReturnTextHours2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTextHoursProcedure;
import net.mcreator.timemanagment.procedures.ReturnTextMinutes2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTextMinutesProcedure;
import net.mcreator.timemanagment.procedures.ReturnThu2Procedure;
import net.mcreator.timemanagment.procedures.ReturnThuProcedure;
import net.mcreator.timemanagment.procedures.ReturnTue2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTueProcedure;
import net.mcreator.timemanagment.procedures.ReturnWed2Procedure;
import net.mcreator.timemanagment.procedures.ReturnWedProcedure;
import net.mcreator.timemanagment.procedures.SatProcProcedure;
import net.mcreator.timemanagment.procedures.SunProcProcedure;
import net.mcreator.timemanagment.procedures.ThuProcProcedure;
import net.mcreator.timemanagment.procedures.TueProcProcedure;
import net.mcreator.timemanagment.procedures.WedProcProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws time, weekday and an optional date in the left corner. Every x is fixed, so the text keeps
 * its place at any window width; the white hours sit at 38.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class TimeOverlay1Overlay {
   @SubscribeEvent(priority = EventPriority.NORMAL)
   public static void eventHandler(RenderGuiEvent.Pre event) {
      int w = event.getWindow().m_85445_();
      int h = event.getWindow().m_85446_();
      Level world = null;
      double x = 0.0D;
      double y = 0.0D;
      double z = 0.0D;
      // entity may be null when no player is present, and the procedures receive it unchanged.
      Player entity = Minecraft.m_91087_().f_91074_;
      if (entity != null) {
         world = entity.m_9236_();
         x = entity.m_20185_();
         y = entity.m_20186_();
         z = entity.m_20189_();
      }

      // Everything below is skipped when this returns false, so in that case none of the other
      // procedures are called.
      if (ReturnOverlayLeftCornerProcedure.execute(entity)) {
         // Grey copies go first so each white text lands on top of its shadow; drawing the grey
         // last would paint over the lower-right edges of the white glyphs. Hours take grey (39,
         // 9) and white (38, 8), and minutes take grey (53, 9) and white (52, 8).
         event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextHours2Procedure.execute(entity), 39, 9, -13421773, false);
         event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextMinutes2Procedure.execute(entity), 53, 9, -13421773, false);
         event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextMinutesProcedure.execute(entity), 52, 8, -1, false);
         event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextHoursProcedure.execute(entity), 38, 8, -1, false);
         // This white text has no grey copy. The label after it is drawn in grey only, at (51, 9).
         event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnInvalidLetterProcedure.execute(entity), 50, 8, -1, false);
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.time_overlay_1.label_empty1"), 51, 9, -13421773, false);
         // This is the weekday shadow pass. Each of the seven day procedures is checked and draws
         // its grey text at (17, 9); if more than one returns true, their texts overlap at that
         // spot.
         if (MonProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnMon2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (TueProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTue2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (WedProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnWed2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (ThuProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnThu2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (FriProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnFri2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (SatProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSat2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         if (SunProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSun2Procedure.execute(entity), 17, 9, -13421773, false);
         }

         // The white pass repeats the same seven checks, calling each day procedure a second time
         // this frame, and draws at (16, 8). Because it runs after all the grey text, the white
         // weekday lands on top.
         if (MonProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnMonProcedure.execute(entity), 16, 8, -1, false);
         }

         if (TueProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTueProcedure.execute(entity), 16, 8, -1, false);
         }

         if (WedProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnWedProcedure.execute(entity), 16, 8, -1, false);
         }

         if (ThuProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnThuProcedure.execute(entity), 16, 8, -1, false);
         }

         if (FriProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnFriProcedure.execute(entity), 16, 8, -1, false);
         }

         if (SatProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSatProcedure.execute(entity), 16, 8, -1, false);
         }

         if (SunProcProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSunProcedure.execute(entity), 16, 8, -1, false);
         }

         // The date sits one line lower, with grey at y 18 and white at y 17, against 9 and 8 for
         // the time and weekday. DateDisplayConditionProcedure is evaluated separately for each
         // copy.
         if (DateDisplayConditionProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnDate2Procedure.execute(entity), 4, 18, -13421773, false);
         }

         if (DateDisplayConditionProcedure.execute(entity)) {
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnDateProcedure.execute(entity), 3, 17, -1, false);
         }
      }

   }
}
