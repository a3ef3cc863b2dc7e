/*
 * Drives screens that need device features through Robolectric shadows. The video test takes the
 * player's start intent, builds the activity itself and turns it through configuration changes.
 * The signature test draws a stroke with synthetic touch events and reads the stored agreement
 * back with backendList. Both scan tests share a path: openProfile and scanOnTheFeeForm start the
 * scanner for a result, the test builds QRCodeActivity from the captured intent, and
 * assertInviteCodeFilled hands its result back to the inherited activity. The camera test feeds
 * frames built by frameShowing to the shadow camera, while the album test writes a PNG that the
 * scanner picks from storage.
 */
package com.draletia.yiquantong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.draletia.yiquantong.business.activitys.QRCodeActivity;
import com.draletia.yiquantong.business.activitys.VideoDetailActivity;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.InformationListFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.fragments.SearchVideoFragment;
import com.draletia.yiquantong.business.fragments.SignatureFragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import camera.CameraManager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Screens behind the information list and the profile that need a device: the video player, the
 * signature pad and the QR code scanner (Robolectric's camera and surface shadows).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest extends WorkbenchTestBase {

    /**
     * Signs in and taps 我的 twice, then returns the profile fragment that exists once its menu has
     * rows.
     */
    private ProfileFragment openProfile() throws InterruptedException {
        signIn();
        // The first visit stores the user's authentication status, which makes the home frame build its
        // tabs again on the home tab; the tab is tapped again once it has.
        ProfileFragment first = find(ProfileFragment.class);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "我的"));
        // first may be null if no profile exists yet; the wait ends as soon as find returns any
        // other instance.
        await(() -> find(ProfileFragment.class) != first);
        assertTrue(tapText(find(HomeMainFragment.class).binding.bottomView, "我的"));
        await(() -> find(ProfileFragment.class).binding.recyclerMenu.getChildCount() > 0);
        return find(ProfileFragment.class);
    }

    @Test
    public void videoSearchFindsTheVideoAndItsDetailPlaysIt() throws Exception {
        openFromWorkbench("资讯", InformationListFragment.class).binding.ivToolbarRight.performClick();
        await(() -> find(SearchVideoFragment.class) != null && find(SearchVideoFragment.class).binding != null);
        SearchVideoFragment search = find(SearchVideoFragment.class);
        search.binding.etKeyword.setText("演示");
        // Only the key-down event is sent, and that alone starts the search.
        search.binding.etKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> search.binding.recyclerList.getChildCount() > 0);
        // Exactly one video matches the keyword.
        assertEquals(1, search.adapter.getItemCount());

        assertTrue(tapText(search.binding.recyclerList, "操作演示"));
        // Robolectric records started activities without launching them, so the player is built
        // from the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<VideoDetailActivity> player = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity detail = player.get();
        assertEquals("操作演示", detail.binding.tvTitle.getText().toString());
        assertEquals("下单操作演示", detail.binding.tvDescribe.getText().toString());
        assertNotNull(detail.binding.playerView.getPlayer());
        detail.binding.exoFs.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // The device turns: the player keeps its screen, which fills it with the video.
        Configuration landscape = new Configuration(detail.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        player.configurationChange(landscape);
        // assertSame holds only if the activity handles the orientation change itself instead of
        // being recreated by the controller.
        assertSame(detail, player.get());
        assertEquals(View.GONE, detail.binding.appBarLayout.getVisibility());
        // Again: the device turns back, and the screen shows its bar and text again.
        detail.binding.exoFs.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        // The portrait configuration is copied from the landscape one, so orientation is the only
        // field that changes.
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        player.configurationChange(portrait);
        assertEquals(View.VISIBLE, detail.binding.appBarLayout.getVisibility());
    }

    @Test
    public void signatureIsNeededBeforeTheDelegationIsSignedAndClosed() throws Exception {
        ProfileFragment profile = openProfile();
        assertTrue(tapText(profile.getView(), "授权委托书"));
        await(() -> find(AuthorizedDelegationFragment.class) != null && find(AuthorizedDelegationFragment.class).binding != null);
        find(AuthorizedDelegationFragment.class).binding.buttonAgree.performClick();
        await(() -> find(SignatureFragment.class) != null && find(SignatureFragment.class).binding != null);
        SignatureFragment signature = find(SignatureFragment.class);
        // Submit stays disabled until the pad holds a stroke.
        assertFalse(signature.binding.btnSubmit.isEnabled());

        SignaturePad pad = signature.binding.signaturePad;
        long now = SystemClock.uptimeMillis();
        // The stroke starts at (20, 20). Each move adds 15 to x and 6 to y every 20 ms, so i = 5
        // reaches (95, 50), where the up event ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 6, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 95, 50, 0));
        assertTrue(signature.binding.btnSubmit.isEnabled());

        signature.binding.btnSubmit.performClick();
        await(() -> find(SignatureFragment.class) == null && find(AuthorizedDelegationFragment.class) == null);
        assertNull(find(AuthorizedDelegationFragment.class));
        // The signed statement is listed in the history, dated when it was signed.
        String listed = backendList("/api/v1/agreement_list?type=11");
        // The listed text doubles as the failure message, so a failing run prints what the backend
        // returned.
        assertTrue(listed, listed.contains("sign_image") && listed.contains("sign_time"));
    }

    /** The camera offers a preview as large as this screen (640x480), as a phone's camera does. */
    @Test
    @Config(qualifiers = "w480dp-h640dp-mdpi")
    public void scannedInviteCodeFillsTheServiceFeeForm() throws Exception {
        ChoosePayFeeFragment fee = scanOnTheFeeForm();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();

        // Camera permission is granted before setup, since the scanner is built right after.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class, scan.intent).setup().get();
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().getFragments().get(0);
        SurfaceView preview = capture.getView().findViewById(com.uuzuche.lib_zxing.R.id.preview_view);
        // Robolectric's fake surface holder does not call its callbacks by itself, so
        // surfaceCreated is called on each one. CameraManager2.instance is read only after this.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        CameraManager2 camera = CameraManager2.instance;
        ShadowCamera shadowCamera = shadowOf(camera.b);
        // Frame sizes below follow the camera resolution the scanner configured, not the screen
        // size.
        int width = camera.config.cameraResolution.x;
        int height = camera.config.cameraResolution.y;
        // A blank frame finds nothing; the decoder then knows the scan area and asks for the next one.
        shadowCamera.invokePreviewCallback(new byte[width * height * 3 / 2]);
        // framingRect is read right after, so the wait must see it set before the code frame is
        // built.
        await(() -> camera.framingRect != null);
        shadowCamera.invokePreviewCallback(frameShowing("{\"qr_code\":\"INV2024\"}", camera.framingRect, width, height));
        // The scanner is finishing once it has read a code and set its result.
        await(scanner::isFinishing);
        assertInviteCodeFilled(fee, scan.intent, scanner);
    }

    /** A picture of the invite code, picked from the album on the scanner, is read as the camera's frame is. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitePictureFromTheAlbumFillsTheServiceFeeForm() throws Exception {
        ChoosePayFeeFragment fee = scanOnTheFeeForm();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();

        // Each matrix cell maps to one pixel, so the 300-by-300 bitmap copies it one to one.
        BitMatrix code = new QRCodeWriter().encode("{\"qr_code\":\"INV2024\"}", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The picture is saved in the public Pictures directory, and mkdirs creates it if it is
        // absent.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        try (OutputStream file = new FileOutputStream(new File(album, "invite.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        // Both the camera and image-reading permissions are granted before the scanner is built.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        QRCodeActivity scanner = Robolectric.buildActivity(QRCodeActivity.class, scan.intent).setup().get();
        scanner.binding.tvGallery.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        await(scanner::isFinishing);
        assertInviteCodeFilled(fee, scan.intent, scanner);
    }

    /** Opens 服务费管理 from the profile and taps its 扫一扫. */
    private ChoosePayFeeFragment scanOnTheFeeForm() throws InterruptedException {
        ProfileFragment profile = openProfile();
        assertTrue(tapText(profile.getView(), "服务费管理"));
        await(() -> find(ChoosePayFeeFragment.class) != null && find(ChoosePayFeeFragment.class).binding != null);
        ChoosePayFeeFragment fee = find(ChoosePayFeeFragment.class);
        fee.binding.tvScan.performClick();
        return fee;
    }

    /** The scanner's answer goes back to the fee form, which shows the invite code that was read. */
    private void assertInviteCodeFilled(ChoosePayFeeFragment fee, Intent scan, QRCodeActivity scanner) throws InterruptedException {
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Delivering the scanner's result to the hosting activity is what lets the fee form
        // receive the code.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        await(() -> fee.binding.inputInviteCode.length() > 0);
        assertEquals("INV2024", fee.binding.inputInviteCode.getText().toString());
    }

    /**
     * A camera frame (landscape, luminance first) that shows the text as a QR code in the scan area.
     * The decoder turns the frame upright, so the code is drawn in the upright frame and turned back.
     */
    private static byte[] frameShowing(String text, Rect area, int width, int height) throws Exception {
        // The code is square, sized to the shorter side of the scan area.
        int side = Math.min(area.width(), area.height());
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Upright row x, column height - 1 - y.
                int row = x - area.top;
                int column = height - 1 - y - area.left;
                // Pixels outside the code's square are light; inside, the code cell decides.
                boolean dark = row >= 0 && column >= 0 && row < side && column < side && code.get(column, row);
                // Only the luminance plane is written, so the colour bytes stay zero. The cast
                // stores 255 as -1, which reads back as 255 when treated as unsigned luminance.
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
