// Stand-in for the home gateway, which cannot be had here: it takes the app's frames (0xA5, mac
// length, mac, data length, data), records them, and answers each with the device's report, which
// for these devices is the command they carried out. report() sends a device's report unasked, as a
// lock does when it is opened by hand.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GatewayServer {

    /** A frame as received: the device's mac and the command in upper-case hex. */
    public static class Frame {
        public final String mac;
        public final String hex;

        Frame(String mac, String hex) {
            this.mac = mac;
            this.hex = hex;
        }
    }

    private final ServerSocket server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final List<Frame> received = new ArrayList<>();

    public GatewayServer(int port) throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    clients.add(client);
                    new Thread(() -> serve(client), "gateway-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "gateway-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** The frames received so far, oldest first. */
    public List<Frame> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Sends a device's report to every connected app. */
    public void report(String mac, String hex) {
        byte[] frame = frame(mac, hex);
        for (Socket client : clients) {
            try {
                synchronized (client) {
                    client.getOutputStream().write(frame);
                    client.getOutputStream().flush();
                }
            } catch (IOException e) {
                clients.remove(client);
            }
        }
    }

    public void stop() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                if (in.readByte() != (byte) 0xA5) {
                    continue;
                }
                byte[] mac = new byte[in.readUnsignedByte()];
                in.readFully(mac);
                byte[] data = new byte[in.readUnsignedByte()];
                in.readFully(data);
                StringBuilder hex = new StringBuilder();
                for (byte b : data) {
                    hex.append(String.format("%02X", b));
                }
                Frame frame = new Frame(new String(mac, StandardCharsets.US_ASCII), hex.toString());
                synchronized (received) {
                    received.add(frame);
                }
                report(frame.mac, frame.hex);
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private static byte[] frame(String mac, String hex) {
        byte[] macBytes = mac.getBytes(StandardCharsets.US_ASCII);
        byte[] frame = new byte[3 + macBytes.length + hex.length() / 2];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) macBytes.length;
        System.arraycopy(macBytes, 0, frame, 2, macBytes.length);
        frame[2 + macBytes.length] = (byte) (hex.length() / 2);
        for (int i = 0; i < hex.length() / 2; i++) {
            frame[3 + macBytes.length + i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return frame;
    }
}
