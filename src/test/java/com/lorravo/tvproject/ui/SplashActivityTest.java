/*
 * Tests SplashActivity's consent and ad paths. With consent already stored, it goes to
 * HomeActivity. With ads on, it still reaches home after the ad. Without consent, it shows
 * PrivacyPolicyDialog: confirm stores consent and goes home, while cancel finishes without
 * consent. Each test starts with cleared agreement prefs and ads off, both locally and on the
 * backend.
 */
package com.lorravo.tvproject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.privevia.network.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.ad.config.AdSwitch;
import app.feedback.IdRes;
import app.privacy.PrivacyPolicyDialog;
import core.app.feedback.util.AgreementPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void setUp() throws Exception {
        // AgreementPrefs keeps the prefs of the first application it saw; start each test afresh.
        Field prefs = AgreementPrefs.class.getDeclaredField("prefs");
        // prefs is a static field, so it is read and written with a null target.
        prefs.setAccessible(true);
        prefs.set(null, null);
        // Ads are off both in AdSwitch and in the backend's ad control, so only the test that
        // turns them on takes the ad path.
        AdSwitch.updateConfig("0");
        server.backend.setAdControl("0");
    }

    /**
     * Consumes the next started intent, checks that it leads to HomeActivity, and checks that the
     * splash finished.
     */
    private void assertWentHome(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedConsentWalksToHome() {
        AgreementPrefs.setAgreed();
        assertWentHome(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void splashAdRunsBeforeHomeWhenAdsAreOn() {
        AgreementPrefs.setAgreed();
        AdSwitch.updateConfig("1");
        // The granted permissions keep a permission request off the ad path, and ten seconds of
        // looper time let the ad step run through to home.
        shadowOf(server.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertWentHome(splash);
    }

    @Test
    public void agreeRecordsConsentAndWalksToHome() {
        // No consent is stored, so setup shows the policy dialog, which is then read as the latest
        // dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        dialog.findViewById(IdRes.tv_confirm).performClick();
        assertTrue(AgreementPrefs.isAgreed());
        assertFalse(dialog.isShowing());
        assertWentHome(splash);
    }

    @Test
    public void disagreeFinishesWithoutConsent() {
        // Cancel must finish the splash and leave consent unset.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AgreementPrefs.isAgreed());
    }
}
