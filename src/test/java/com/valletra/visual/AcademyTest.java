/*
 * Drives the Academy overlay on the channel-list screen as a user would, through Support's click
 * and texts, on a fixed set of four categories. start writes a silent WAV file and puts its file
 * uri in place of the VIDEO marker. It then writes the database and waits for the overlay. The
 * tests walk the home page, catalog, guide, back key, player, resource lists and refresh. play
 * goes from a category and video name to a PlayerActivity built from the intent the list started.
 */
package com.valletra.visual;

import static com.jalrarix.playmedia.Support.click;
import static com.jalrarix.playmedia.Support.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrarix.playmedia.R;
import com.jalrarix.playmedia.Support;
import com.jalrarix.playmedia.mainlist.MainListViewActivity;
import com.jalrarix.playmedia.player.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/** The Academy overlay over the channel-list screen: home, catalog, guide, playing, resources, refresh and back. */
@RunWith(RobolectricTestRunner.class)
public class AcademyTest {
    /**
     * Ventas has a panel, an app link and two videos. Marketing has one DRM video. Finanzas has a
     * sample with both an app link and a panel link. Clientes has one plain video.
     */
    private static final String CHANNELS = "{'name': 'Ventas', 'panels': [{'name': 'Panel de ventas', 'url': 'https://panel.example.com/v', 'icon': ''}], 'samples': ["
            + "{'name': 'Bienvenida', 'uri': 'VIDEO', 'app_url': 'https://apps.example.com/a.apk'}, {'name': 'Cierre', 'uri': 'https://media.example.com/c.mp4'}]},"
            + "{'name': 'Marketing', 'samples': [{'name': 'Redes', 'uri': 'https://media.example.com/r.mpd', 'drm_scheme': 'widevine', 'drm_license_url': 'https://license.example.com/wv'}]},"
            + "{'name': 'Finanzas', 'samples': [{'name': 'Precios', 'uri': 'u', 'app_url': 'https://apps.example.com/b.apk', 'panel_url': 'https://panel.example.com/f'}]},"
            + "{'name': 'Clientes', 'samples': [{'name': 'Consultas', 'uri': 'u'}]}";
    private String video;
    private ActivityController<MainListViewActivity> screen;

    @Before
    public void start() throws IOException {
        // A real file uri gives the player actual media to prepare inside the test.
        video = wav().toURI().toString();
        Support.database("{'channels': [" + CHANNELS.replace("VIDEO", video) + "]}");
        screen = Support.listScreen();
    }

    @Test
    public void homeShowsThreeCategoriesTheCatalogAllAndTheGuide() {
        List<String> home = texts(screen.get());
        // The home page shows three categories and a video count for Ventas. Clientes appears only
        // in the full catalog, where counts use the singular for one video.
        assertTrue(home.containsAll(List.of("Ventas", "2 videos disponibles", "Marketing", "Finanzas", "Ver todas las categorías", "Inicio", "Recursos", "Mi cuenta")));
        assertFalse(home.contains("Clientes"));
        click(screen.get(), "Ver todas las categorías");
        assertTrue(texts(screen.get()).containsAll(List.of("Ventas", "2 videos", "Marketing", "1 video", "Finanzas", "Clientes")));
        click(screen.get(), "Volver");
        click(screen.get(), "Empezá acá");
        assertTrue(texts(screen.get()).contains("1. Mirá los tutoriales"));
    }

    @Test
    public void backGoesHomeThenLeaves() {
        click(screen.get(), "Ver todas las categorías");
        // Back from the catalog lands on the home page without finishing the screen; back from
        // home falls through to the default and finishes it.
        pressBack();
        assertTrue(texts(screen.get()).contains("Tu espacio para emprender"));
        assertFalse(screen.get().isFinishing());
        pressBack();
        assertTrue(screen.get().isFinishing());
    }

    private void pressBack() {
        // A full key press is a down event followed by an up event.
        screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private ActivityController<PlayerActivity> play(String category, String video) {
        click(screen.get(), category);
        click(screen.get(), video);
        // The list only records the player intent, so the test builds PlayerActivity itself from
        // that intent and its extras.
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @Test
    public void aVideoPlaysInThePlayerScreen() {
        ActivityController<PlayerActivity> player = play("Ventas", "Bienvenida");
        PlayerView view = player.get().findViewById(R.id.exoPlayerView);
        assertEquals(Uri.parse(video), view.getPlayer().getCurrentMediaItem().playbackProperties.uri);
        Support.waitFor(() -> view.getPlayer().getPlaybackState() >= Player.STATE_READY); // ready, or played to its end
        // Stopping the activity runs onStop, which detaches and releases the player.
        player.stop();
        assertNull(view.getPlayer());
    }

    @Test
    public void aDrmVideoCarriesItsSchemeAndLicense() {
        PlayerView view = play("Marketing", "Redes").get().findViewById(R.id.exoPlayerView);
        MediaItem.DrmConfiguration drm = view.getPlayer().getCurrentMediaItem().playbackProperties.drmConfiguration;
        // The widevine scheme becomes ExoPlayer's Widevine UUID, and the license url passes
        // through unchanged.
        assertEquals(C.WIDEVINE_UUID, drm.uuid);
        assertEquals(Uri.parse("https://license.example.com/wv"), drm.licenseUri);
    }

    @Test
    public void resourcesListLinksThatOpenElsewhere() {
        click(screen.get(), "Recursos");
        click(screen.get(), "Descargas de apps");
        // The app downloads list is loaded anew and shows samples that have an app_url. Tapping
        // Bienvenida opens its app_url with ACTION_VIEW.
        Support.waitFor(() -> texts(screen.get()).contains("Precios"));
        click(screen.get(), "Bienvenida");
        Intent view = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://apps.example.com/a.apk"), view.getData());

        click(screen.get(), "Volver");
        click(screen.get(), "Recursos");
        click(screen.get(), "Accesos a paneles");
        // The panels list gathers both the Ventas category panel and the panel_url of the Precios
        // sample.
        Support.waitFor(() -> texts(screen.get()).containsAll(List.of("Panel de ventas", "Precios")));

        click(screen.get(), "Volver");
        click(screen.get(), "Recursos");
        click(screen.get(), "PDF y materiales");
        Support.waitFor(() -> texts(screen.get()).contains("Todavía no hay recursos publicados en esta sección."));

        // With the database pointed at an unreadable path, the next resources load shows its error
        // text instead of a list.
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        click(screen.get(), "Volver");
        click(screen.get(), "Recursos");
        click(screen.get(), "Descargas de apps");
        Support.waitFor(() -> texts(screen.get()).contains("No se pudieron cargar los recursos. Volvé a ingresar o intentá nuevamente."));
    }

    @Test
    public void refreshReadsTheListAnew() {
        // The database gets a new first category before item 0 of the account dialog is chosen,
        // and the test waits for an overlay that shows it.
        Support.database("{'channels': [{'name': 'Nuevos', 'samples': [{'name': 'Estreno', 'uri': 'u'}]}, " + CHANNELS + "]}");
        click(screen.get(), "Cuenta");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Support.waitFor(() -> Support.overlay(screen.get()) != null && texts(screen.get()).contains("Nuevos"));
    }

    /** One second of silence as 8 kHz, 16-bit mono PCM in a WAV file. */
    private static File wav() throws IOException {
        File file = File.createTempFile("video", ".wav");
        file.deleteOnExit();
        int samples = 8000;
        // Holds 44 header bytes followed by 2 bytes per sample, so 8000 samples give 16044 bytes;
        // the data left at zero is the silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }
}
