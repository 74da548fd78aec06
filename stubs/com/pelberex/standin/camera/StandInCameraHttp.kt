package com.pelberex.standin.camera

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the real device's web server (the camera over Wi-Fi): serves the CGI commands under
 * /cgi-bin/hisnet/, the media files of the [camera]'s SD card and the firmware upload (POST /sd)
 * on port 80 of a loopback address of its own, as a real camera does on its own address, answering from the camera's
 * state. It takes the first of 127.0.0.2 to 127.0.0.254 whose port 80 is free (another camera, or another test run on
 * this machine, may hold one; binding port 80 needs root). [start] returns that bare address, which the camera reports
 * as its Wi-Fi address.
 */
class StandInCameraHttp(private val camera: StandInCamera) {
    private val server: HttpServer = (2..254).firstNotNullOfOrNull { n ->
        try {
            HttpServer.create(InetSocketAddress("127.0.0.$n", 80), 0)
        } catch (e: BindException) {
            null
        }
    } ?: throw BindException("no loopback address with port 80 free")

    // Firmware announced by checkupgradepktinfo.cgi: version and length in bytes.
    private var pendingFirmware: Pair<String, Long>? = null

    fun start(): String {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        camera.webAddress = server.address.address.hostAddress
        return camera.webAddress
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val args = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        if (path.startsWith("/cgi-bin/hisnet/")) {
            val reply = synchronized(camera) { cgi(path.removePrefix("/cgi-bin/hisnet/"), args) } ?: "SvrFuncResult=\"-1\""
            send(exchange, 200, reply.toByteArray())
        } else if (path == "/sd" && exchange.requestMethod == "POST") {
            val length = exchange.requestBody.readBytes().size.toLong()
            val firmware = pendingFirmware
            // An upload that was not announced, or of another length, is refused.
            if (firmware == null || firmware.second > length) {
                send(exchange, 200, "SvrFuncResult=\"-1\"".toByteArray())
            } else {
                camera.softVersion = firmware.first
                pendingFirmware = null
                send(exchange, 200, "Success".toByteArray())
            }
        } else {
            val file = camera.mediaFiles[path.removePrefix("/")]
            if (file == null) send(exchange, 404, ByteArray(0)) else send(exchange, 200, file)
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: ByteArray) {
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun fields(vararg pairs: Pair<String, Any>) = pairs.joinToString("\n") { (key, value) -> "var $key=\"$value\";" }

    // Null: the command failed.
    private fun cgi(name: String, args: Map<String, String>): String? = when (name) {
        "getdeviceattr.cgi" -> fields(*camera.deviceAttributes())
        "getworkmode.cgi" -> fields("workmode" to camera.workMode)
        "workmodecmd.cgi" -> when (args["-cmd"]) {
            "start" -> if (camera.running) null else "Success".also { camera.running = true }
            "stop" -> if (!camera.running) null else "Success".also { camera.running = false }
            else -> null
        }
        "getfilelist.cgi" -> {
            val start = args["-start"]?.toIntOrNull() ?: 0
            val end = args["-end"]?.toIntOrNull() ?: Int.MAX_VALUE
            camera.mediaFiles.keys.filter { it.endsWith(".MP4") }.drop(start).take(end - start + 1).joinToString(";")
        }
        "getfileinfo.cgi" -> camera.mediaFiles[args["-name"]]?.let {
            fields("size" to it.size, "time" to it.size / 512, "create" to "2026/01/01 12:00:00")
        }
        "deletefile.cgi" -> args["-name"]?.let { name ->
            camera.mediaFiles.remove(name)?.let {
                val base = name.substringBeforeLast('.')
                camera.mediaFiles.remove("$base.THM")
                camera.mediaFiles.remove("$base.LRV")
                "Success"
            }
        }
        "getworkmodeparamcapability.cgi" -> camera.workModeParams[args["-type"]]?.let { fields("capability" to it.second.joinToString(",")) }
        "getworkmodeparam.cgi" -> camera.workModeParams[args["-type"]]?.let { fields("value" to it.first) }
        "setworkmodeparam.cgi" -> camera.setParam(camera.workModeParams, args["-type"], args["-value"])?.first()
        "checkupgradepktinfo.cgi" -> when {
            camera.ac == 0 && camera.batteryLevel <= 20 -> "Low battery SvrFuncResult=\"-1\""
            else -> "Success".also { pendingFirmware = args["-softversion"].orEmpty() to (args["-pktlen"]?.toLongOrNull() ?: 0) }
        }
        "setrtmpurl.cgi" -> "Success".also { camera.takeRtmpUrl(args["-rtmpAddr"].orEmpty()) }
        else -> null
    }
}
