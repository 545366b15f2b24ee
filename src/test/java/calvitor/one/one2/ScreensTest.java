/*
 * Robolectric tests of each screen's own behaviour: buttons and the intents they start, the exit
 * dialog, the status bar tint, list entries, details text, privacy text, links in custom tabs and
 * the back key. Started intents are read from a queue, so each click is followed by exactly one
 * next() read, in order. Ads stay off unless a test turns them on, so clicks act immediately
 * without idling.
 */
package calvitor.one.one2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.shared.core.ads.AdManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppTest {
    /**
     * The store listing for this package, as RateClickListener builds it from getPackageName.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=calvitor.one.one2";

    @Test
    public void startScreenButtonsDoTheirJobs() {
        FreeShows_StartActivity start = launch(FreeShows_StartActivity.class);
        start.startButton.performClick();
        assertOpened(FreeShows_SecondActivity.class, next(start));
        start.rateButton.performClick();
        Intent rate = next(start);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        start.shareButton.performClick();
        // Share goes through a chooser whose EXTRA_INTENT holds a plain-text send intent that
        // includes the listing.
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=calvitor.one.one2"));
        start.privacyButton.performClick();
        assertOpened(FreeShows_PrivacyPolicyActivity.class, next(start));
    }

    @Test
    public void exitDialogIsNotCancelableAndItsButtonsCloseIt() {
        FreeShows_StartActivity start = launch(FreeShows_StartActivity.class);
        Dialog home = exitDialog(start);
        // The dialog is not cancelable, so back or an outside touch cannot close it; only its
        // buttons can.
        assertFalse(shadowOf(home).isCancelable());
        // Each button is tried on a new dialog, because every button closes the dialog it belongs
        // to.
        home.findViewById(R.id.home).performClick();
        assertFalse(home.isShowing());
        assertFalse(start.isFinishing());

        Dialog rate = exitDialog(start);
        rate.findViewById(R.id.btn_rate).performClick();
        assertFalse(rate.isShowing());
        assertEquals(STORE, next(start).getDataString());
        // Rating leaves the screen open. Only Exit finishes it.
        assertFalse(start.isFinishing());

        Dialog exit = exitDialog(start);
        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void secondScreenTintsTheStatusBarAndEnglishOpensTheMainScreen() {
        FreeShows_SecondActivity second = launch(FreeShows_SecondActivity.class);
        // The status bar must be exactly this opaque ARGB colour.
        assertEquals(0xFFD81B60, second.getWindow().getStatusBarColor());
        // The first button found in the view tree is the English one.
        buttons(second.getWindow().getDecorView()).get(0).performClick();
        assertOpened(FreeShows_MainActivity.class, next(second));
    }

    @Test
    public void mainScreenEntriesOpenTheDetailsOfTheirPosition() {
        FreeShows_MainActivity main = launch(FreeShows_MainActivity.class);
        List<Button> entries = buttons(main.getWindow().getDecorView());
        // Ten entries in tree order. Entry k sends pos as the string form of k, so the third
        // button sends "2".
        assertEquals(10, entries.size());
        for (int k = 0; k < 10; k++) {
            entries.get(k).performClick();
            Intent details = next(main);
            assertOpened(FreeShows_DetailsActivity.class, details);
            assertEquals(String.valueOf(k), details.getStringExtra("pos"));
        }
    }

    @Test
    public void detailsShowTheTitleAndDescriptionOfTheirPosition() {
        FreeShows_DetailsActivity details = launch(FreeShows_DetailsActivity.class, details("9"));
        // Position 9 must show the string resources j and jj.
        assertEquals(details.getString(R.string.j), details.text.getText().toString());
        assertEquals(details.getString(R.string.jj), details.txtDesc.getText().toString());
        details.imgBack.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheAsset() throws Exception {
        FreeShows_PrivacyPolicyActivity privacy = launch(FreeShows_PrivacyPolicyActivity.class);
        try (InputStream asset = privacy.getAssets().open("privacy_policy.txt")) {
            String text = new String(asset.readAllBytes(), StandardCharsets.UTF_8);
            // The shown text must equal the whole asset, read as UTF-8.
            assertTrue(text.startsWith("Privacy Policy"));
            assertEquals(text, privacy.txtName.getText().toString());
        }
        privacy.imgBack.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void qurekaOpensTheStoredLinksInAChromeCustomTabOnEveryScreen() {
        // qurekalink and qurekalink1 hold the two links that each screen's pair of views opens.
        store("qurekalink", "https://example.com/q", "qurekalink1", "https://example.com/q1");
        FreeShows_StartActivity start = launch(FreeShows_StartActivity.class);
        assertCustomTabs(start, start.qurekaIcon, start.qurekaIcon2);
        FreeShows_SecondActivity second = launch(FreeShows_SecondActivity.class);
        assertCustomTabs(second, second.acionqureka, second.acionqureka2);
        FreeShows_MainActivity main = launch(FreeShows_MainActivity.class);
        assertCustomTabs(main, main.acionqureka, main.q2);
        FreeShows_DetailsActivity details = launch(FreeShows_DetailsActivity.class, details("0"));
        assertCustomTabs(details, details.qureka1, details.qureka2);
    }

    @Test
    public void backFinishesEachScreenAfterTheBackInterstitial() {
        // With ads on and an interstitial unit stored, back must wait for the ad to close before
        // finishing.
        AdManager.adsEnabled = true;
        store("admob_interstitial", "interstitial-unit");
        for (Class<? extends Activity> type : List.of(FreeShows_SecondActivity.class, FreeShows_MainActivity.class,
                FreeShows_DetailsActivity.class, FreeShows_PrivacyPolicyActivity.class)) {
            // The details intent is reused with only its class changed, so every screen receives
            // the pos extra that DetailsActivity reads.
            Activity screen = launch(type, details("0").setClass(RuntimeEnvironment.getApplication(), type));
            idle();
            screen.onBackPressed();
            // Not finished yet, because the back interstitial has not yet closed.
            assertFalse(type.getSimpleName(), screen.isFinishing());
            idle();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    static Intent details(String pos) {
        return new Intent(RuntimeEnvironment.getApplication(), FreeShows_DetailsActivity.class).putExtra("pos", pos);
    }

    static Dialog exitDialog(FreeShows_StartActivity start) {
        // Back on the start screen opens the exit dialog instead of finishing.
        start.onBackPressed();
        // The newest dialog is taken, so repeated calls in one test each get the dialog just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertOpened(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** The first view opens "qurekalink", the second "qurekalink1". */
    private static void assertCustomTabs(Activity screen, View qureka, View qureka1) {
        qureka.performClick();
        assertCustomTab(next(screen), "https://example.com/q");
        qureka1.performClick();
        assertCustomTab(next(screen), "https://example.com/q1");
    }

    private static void assertCustomTab(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The tab must target the com.android.chrome package.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(link, intent.getDataString());
        // Only the presence of the session extra is checked. It marks the intent as a custom tab
        // request.
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // The toolbar colour must be opaque 0xFF3F51B5. Using 0 as the default makes a missing
        // extra fail.
        assertEquals(0xFF3F51B5, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    /**
     * Depth-first walk that collects buttons in child order and treats each Button as a leaf.
     */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(k)));
            }
        }
        return found;
    }
}
