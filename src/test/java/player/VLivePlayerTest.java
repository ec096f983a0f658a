/*
 * Robolectric tests that start the streaming player activity against a local HTTP server and check
 * what the player does with the stream. serve records the headers of every request into a shared
 * list, open launches the activity with the URL and the referer, origin and agent extras, and
 * await pushes the main looper's clock forward until a condition holds. One test plays a generated
 * WAV clip and checks that the headers reached the server. The other serves a 404 and follows the
 * error path: one silent retry, then a dialog whose button loads the source again.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.VLivePlayer;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VLivePlayerTest {
    /**
     * Created by serve, which each test calls once before stopServer runs after it.
     */
    private HttpServer server;
    /**
     * Synchronized because the server's handler adds to it on its own thread while the test reads
     * it on the JUnit thread.
     */
    private final List<Headers> requests = Collections.synchronizedList(new ArrayList<>());

    /** Serves every path with the status and body given, keeping each request's headers. */
    private String serve(String path, int status, byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which the returned URL reads back from the
        // bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            // A length of -1 tells the server that no body follows, which is what the 404 case
            // sends.
            exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static VLivePlayer open(String url) {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, so both values are in place when it is created.
        app.getSharedPreferences("PreferenceFootball", Context.MODE_PRIVATE).edit()
                .putInt("banner_timer", 60000).putInt("inter_timer", 60000).commit();
        Intent intent = new Intent(app, VLivePlayer.class).putExtra("channel_url", url)
                .putExtra("main", "https://ref.example/").putExtra("origin", "https://origin.example")
                .putExtra("agent", "TestAgent/1.0");
        // setup() runs the activity through create, start and resume, so its fields are filled
        // before the test reads them.
        return Robolectric.buildActivity(VLivePlayer.class, intent).setup().get();
    }

    /** ExoPlayer loads on its own threads; the main looper's clock drives its timers. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds, each moving the looper clock 50 ms and sleeping 5 ms of real time
        // for the loader threads: about 30 seconds of player time before the assertion fails.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Ten seconds of silence: 8 kHz, mono, 16-bit PCM. */
    private static byte[] wav() {
        int data = 8000 * 2 * 10;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        return b.array();
    }

    @Test
    public void playsTheStreamWithItsHeaders() throws Exception {
        VLivePlayer player = open(serve("/live.wav", 200, wav()));
        // The spinner goes once the player is ready; the short clip may already have ended.
        await(() -> player.binding.progressBar.getVisibility() == View.GONE);
        int state = player.videoPlayer.getPlaybackState();
        assertTrue(state == Player.STATE_READY || state == Player.STATE_ENDED);
        assertNull(player.videoPlayer.getPlayerError());
        // The first request is the one the player made for the source, and its headers must carry
        // each extra unchanged.
        Headers headers = requests.get(0);
        assertEquals("https://ref.example/", headers.getFirst("Referer"));
        assertEquals("https://origin.example", headers.getFirst("Origin"));
        assertEquals("TestAgent/1.0", headers.getFirst("User-Agent"));
    }

    @Test
    public void failingStreamIsRetriedOnceThenTheDialogRestartsIt() throws Exception {
        // A 404 with no body makes every load of the playlist fail.
        VLivePlayer player = open(serve("/live.m3u8", 404, null));
        AtomicInteger errors = new AtomicInteger();
        // Counts every playback error, so the test can stop at the first failure and then at the
        // second.
        player.videoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                errors.incrementAndGet();
            }
        });
        // After the first error the player has been prepared again, so it is buffering and no
        // dialog is up yet.
        await(() -> errors.get() == 1);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Player.STATE_BUFFERING, player.videoPlayer.getPlaybackState());

        // The second failure is not retried: the player drops to idle and the dialog is shown.
        await(() -> errors.get() == 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Player.STATE_IDLE, player.videoPlayer.getPlaybackState());

        // Number of requests so far; a new one after the click shows that the source was loaded
        // again.
        int sent = requests.size();
        dialog.findViewById(R.id.btnTry).performClick();
        assertFalse(dialog.isShowing());
        await(() -> requests.size() > sent);
        // Every rebuilt source keeps the headers.
        for (Headers headers : requests) {
            assertEquals("https://ref.example/", headers.getFirst("Referer"));
        }
    }
}
