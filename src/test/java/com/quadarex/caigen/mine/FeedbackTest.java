/*
 * A Robolectric test that sends feedback with one photo from the Mine tab. It stands in for the
 * camera by writing a JPEG to the file the app reads and then returning RESULT_OK. It also checks
 * that a submit without text is refused. The last submit stores a record through MineRoutes, and
 * its photo link must serve data over HTTP.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.ui.user.FankuiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import backend.MineRoutes;

/** Feedback with a photo: the photo is uploaded, then the text, phone and photo's link are stored; without its text it is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackWithAPhotoIsStored() throws Exception {
        TestHost.start();
        TestHost.login("13800000310", "abc12345");
        FankuiActivity form = next(mineTab().get(), R.id.mine_customer_manager, FankuiActivity.class);
        GridView photos = form.findViewById(R.id.gridview);
        // At the start the grid holds only the add tile.
        assertEquals(1, photos.getCount());

        // the add tile, "拍照", the camera takes a picture (the phone has its storage mounted)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Position 0 is the add tile, and clicking it opens a menu dialog.
        photos.performItemClick(null, 0, 0);
        ViewGroup menu = ShadowDialog.getLatestDialog().findViewById(R.id.ll_menu);
        assertEquals("拍照", ((TextView) menu.getChildAt(0)).getText().toString());
        tap(menu.getChildAt(0));
        Intent camera = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the test itself writes an 800×600 JPEG to the directory and file name
        // from DTApplication, where the app then reads the shot.
        File shot = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH, DTApplication.IMAGE_FILE_NAME);
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The result carries no data, so the app has to find the picture in that file.
        Shadows.shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        // The new photo joins the add tile, which makes 2 items.
        TestHost.await(() -> photos.getCount() == 2);

        // sent without its text, the feedback is refused: the form stays, with the reason
        tap(form.findViewById(R.id.tv_submit));
        // The refusal comes as a toast, which the test waits for before checking that the form did
        // not close.
        TestHost.await(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        type(form, R.id.et_problem, "停车场夜间照明不足，希望增加路灯。");
        type(form, R.id.et_phone, "13800000310");
        tap(form.findViewById(R.id.tv_submit));
        TestHost.await(form::isFinishing);

        List<JsonObject> stored = MineRoutes.of("feedbacks", "13800000310");
        assertEquals(1, stored.size());
        JsonObject feedback = stored.get(0);
        assertEquals("停车场夜间照明不足，希望增加路灯。", feedback.get("feedBack").getAsString());
        assertEquals("13800000310", feedback.get("feedBackPhone").getAsString());
        // The stored companyId is 310 for this account.
        assertEquals(310, feedback.get("companyId").getAsInt());
        // Fetching feedBackUrl must return status 200 and a body that is not empty.
        HttpURLConnection photo = (HttpURLConnection) new URL(feedback.get("feedBackUrl").getAsString()).openConnection();
        assertEquals(200, photo.getResponseCode());
        assertTrue(photo.getInputStream().readAllBytes().length > 0);
    }
}
