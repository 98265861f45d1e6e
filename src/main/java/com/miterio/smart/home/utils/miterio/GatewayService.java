/*
 * Keeps one TCP socket to the gateway. Connecting and every send run in order on a single writer
 * thread, and each connection gets its own reader thread. The reader splits the byte stream into
 * frames, records each frame's mac and posts its command bytes as event 100 on the UI thread.
 * sendMsg records the mac of the outgoing frame at once. A failed send or read drops the socket,
 * and the next send tries to reopen it.
 */
package com.miterio.smart.home.utils.miterio;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.miterio.smart.home.utils.AppType;
import com.miterio.smart.home.utils.evenbus.AppEvenBus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The connection to the home gateway (the gateway setting, host:port). Each frame the gateway sends
 * is posted as type 100 with its command bytes; the mac of the last frame sent or received is kept
 * for DeviceBaseFragment.flagMacId().
 */
public class GatewayService {

    /**
     * There is one thread, so a connect queued before a send always finishes before that send
     * writes.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile Socket socket;
    private String macId;

    public String getMacId() {
        return macId;
    }

    /**
     * Opens the connection in the background, closing any earlier one.
     */
    public void connect() {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    public void sendMsg(byte[] frame) {
        macId = CommandSender.macOf(frame);
        writer.execute(new Runnable() {
            @Override
            public void run() {
                // A send with no connection first tries to open one. If that also fails, nothing
                // is written and the not-connected toast is shown.
                if (socket == null) {
                    open();
                }
                Socket s = socket;
                try {
                    if (s != null) {
                        OutputStream out = s.getOutputStream();
                        out.write(frame);
                        out.flush();
                        return;
                    }
                } catch (IOException e) {
                    // A write error closes the socket so that the next send reconnects; the code
                    // then falls through to the toast.
                    close();
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("网关未连接");
                    }
                });
            }
        });
    }

    private void open() {
        // Closing first ends any earlier socket, and its reader then fails and exits.
        close();
        String gateway = AppType.getGateway();
        if (TextUtils.isEmpty(gateway)) {
            return;
        }
        int colon = gateway.lastIndexOf(':');
        try {
            Socket s = new Socket();
            // Waits at most 3000 ms for the connection.
            s.connect(new InetSocketAddress(gateway.substring(0, colon),
                    Integer.parseInt(gateway.substring(colon + 1))), 3000);
            socket = s;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    read(s);
                }
            }, "gateway-reader").start();
        } catch (IOException e) {
            socket = null;
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                // Bytes before a 0xA5 head are skipped, so the reader gets back in step after
                // stray bytes.
                if (in.readByte() != CommandSender.HEAD) {
                    continue;
                }
                // Example: the 13-byte frame A5 08, then 8 mac bytes, then 02 01 01, yields an
                // 8-byte mac and the 2 command bytes 01 01.
                byte[] mac = new byte[in.readUnsignedByte()];
                in.readFully(mac);
                byte[] data = new byte[in.readUnsignedByte()];
                in.readFully(data);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        macId = new String(mac, StandardCharsets.US_ASCII);
                        AppEvenBus.getInstance().sendDataEventBus(100, data);
                    }
                });
            }
        } catch (IOException e) {
            // Only the socket this reader served is cleared. Once open() has replaced it, the
            // newer socket stays.
            if (socket == s) {
                socket = null;
            }
        }
    }

    private void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
