// Stand-in for the beacon server, which can't be had here: an HTTP server on 127.0.0.1 that prints
// the path and query of each request it receives and answers 200 with an empty body.
// The JDK runs it as it is: java stubs/com/fenbenor/server/BeaconServer.java <port>
package com.fenbenor.server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public final class BeaconServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Beacon server listening on http://127.0.0.1:" + args[0]);
    }
}
