package com.teltelin.mypointsmobile.utils;

import android.app.Activity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Asks an SNTP server (RFC 4330) for the current time on a background thread and hands it to the
 * listener as "yyyy-MM-dd'T'HH:mm:ssZ" in the given zone, or the failure when no server answers.
 */
public class SNTPClient {

    public interface Listener {
        void onTimeReceived(String rawDate);

        void onError(Exception ex);
    }

    /** The time server asked; a setting that points at this machine. */
    public static String host = "localhost";
    public static int port = 123;

    public static void getDate(Activity activity, TimeZone timeZone, Listener listener) {
        new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setSoTimeout(3000);
                socket.connect(InetAddress.getByName(host), port);
                byte[] buffer = new byte[48];
                buffer[0] = 0x1B; // version 3, client mode
                socket.send(new DatagramPacket(buffer, buffer.length));
                socket.receive(new DatagramPacket(buffer, buffer.length));
                // Transmit timestamp: seconds since 1900 and a 32-bit fraction, at bytes 40 to 47
                long seconds = read32(buffer, 40) - 2208988800L;
                long millis = seconds * 1000 + read32(buffer, 44) * 1000 / 0x100000000L;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                format.setTimeZone(timeZone);
                activity.runOnUiThread(() -> listener.onTimeReceived(format.format(new Date(millis))));
            } catch (Exception e) {
                activity.runOnUiThread(() -> listener.onError(e));
            }
        }).start();
    }

    private static long read32(byte[] b, int at) {
        return ((b[at] & 0xFFL) << 24) | ((b[at + 1] & 0xFFL) << 16) | ((b[at + 2] & 0xFFL) << 8) | (b[at + 3] & 0xFFL);
    }
}
