package com.ls.lsros;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ls.lsros.callback.OperationCallBack;
import com.ls.lsros.data.bean.Server;
import com.ls.lsros.helper.RobotFunctionHelper;
import com.ls.lsros.helper.RobotVirtualWallHelper;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts an in-process Apache FTP server on a free local port, with one writable user rooted in a
 * temp directory. It then calls the wall upload and map download helpers through an
 * OperationCallBack that puts each outcome on a queue as a string. Tests compare the transferred
 * bytes exactly. They also check the error codes for empty arguments, missing options, a bad login
 * and a missing remote file.
 */
public class FtpTest extends RobotTest {
    /**
     * A short byte sample compared byte for byte after each transfer, so any change made by the
     * transfer mode is caught.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
    private FtpServer ftp;
    private File home;
    private Server.Options options;
    /**
     * Callback outcomes arrive asynchronously, so they are queued and polled.
     */
    private final BlockingQueue<String> outcomes = new LinkedBlockingQueue<>();
    /**
     * A success is recorded as ok followed by the returned text, and a failure as the code, a
     * space and the message.
     */
    private final OperationCallBack<String> callBack = new OperationCallBack<String>() {
        @Override
        public void onSuccess(String ret) {
            outcomes.add("ok " + ret);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            outcomes.add(errorCode + " " + errorMsg);
        }
    };

    @Before
    public void startFtp() throws Exception {
        home = Files.createTempDirectory("ftp").toFile();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        // A free port keeps the server from clashing with anything already listening.
        listenerFactory.setPort(freePort());
        factory.addListener("default", listenerFactory.createListener());
        BaseUser user = new BaseUser();
        user.setName("robot");
        user.setPassword("secret");
        user.setHomeDirectory(home.getPath());
        // Without WritePermission the server would refuse uploads.
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        factory.getUserManager().save(user);
        ftp = factory.createServer();
        ftp.start();
        options = new Server.Options();
        options.ftpHost = "127.0.0.1";
        // Read back from the listener factory, so the client uses the port that was actually
        // configured.
        options.ftpPort = listenerFactory.getPort();
        options.ftpUserName = "robot";
        options.ftpPassword = "secret";
    }

    @After
    public void stopFtp() {
        ftp.stop();
    }

    /**
     * Returns null if no callback arrives within 10 seconds, which then fails the calling assert.
     */
    private String outcome() throws InterruptedException {
        return outcomes.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void applyWallUploadsTheImage() throws Exception {
        File image = File.createTempFile("walls", ".png");
        Files.write(image.toPath(), IMAGE);
        // The remote path is resolved against the user's home, so the upload lands in
        // home/walls.png.
        RobotVirtualWallHelper.getInstance().applyWall(image.getPath(), "/walls.png", options, callBack);
        // A successful upload reports the text success.
        assertEquals("ok success", outcome());
        assertArrayEquals(IMAGE, Files.readAllBytes(new File(home, "walls.png").toPath()));
    }

    @Test
    public void downloadMapSavesTheImage() throws Exception {
        Files.write(new File(home, "map.png").toPath(), IMAGE);
        File saved = new File(home, "saved.png");
        RobotFunctionHelper.getInstance().downloadMap("/map.png", saved.getPath(), options, callBack);
        // A successful download reports the local path it wrote.
        assertEquals("ok " + saved.getPath(), outcome());
        assertArrayEquals(IMAGE, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void emptyArgumentsAndFtpFailuresAreReported() throws Exception {
        // An empty local path is rejected with code 400.
        RobotFunctionHelper.getInstance().applyWall("", "/walls.png", options, callBack);
        assertEquals("400 参数不正确", outcome());
        // Null options also give code 400.
        RobotFunctionHelper.getInstance().downloadMap("/map.png", "/tmp/map.png", null, callBack);
        assertEquals("400 参数不正确", outcome());

        File image = File.createTempFile("walls", ".png");
        options.ftpPassword = "wrong";
        // The wrong password makes the login fail, which the helper reports as code 900.
        RobotVirtualWallHelper.getInstance().applyWall(image.getPath(), "/walls.png", options, callBack);
        assertEquals("900 处理数据失败", outcome());
        options.ftpPassword = "secret";
        // Only the 900 prefix is checked for a missing remote file; the message after it is not
        // compared.
        RobotFunctionHelper.getInstance().downloadMap("/missing.png", image.getPath(), options, callBack);
        assertEquals(true, outcome().startsWith("900 "));
    }
}
