// Stand-in for the live platforms' hosts, served on 127.0.0.1 (set PlatformConfig.hostUrl to its
// url): the sign-in pages of Google, Twitch and Kuaishou (each sends the browser back to its
// redirect_uri with a fresh code), the Google token endpoint and the YouTube Data API live streams
// and broadcasts, the Twitch token, users, stream key and ingests, the Kuaishou open API, and the
// Facebook Graph API (the token's user, live videos created and ended). It keeps the codes, tokens,
// streams, broadcasts, pushes and live videos it hands out.
package com.pelberex.standin.platforms

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

class PlatformServer {
    /** Lifetime in seconds of the tokens handed out from now on. */
    @Volatile var expiresIn = 3600L
    @Volatile var userName = "Stand-in User"
    /** When set, Kuaishou refuses pushes, asking for a face check with this message. */
    @Volatile var kwaiFaceCheck: String? = null

    private val codes = mutableSetOf<String>()
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableSetOf<String>()
    val streams = mutableListOf<JSONObject>()
    val broadcasts = mutableMapOf<String, JSONObject>()
    val kwaiPushes = mutableMapOf<String, String>()
    /** Facebook live videos by id; the Graph tokens come from the SDK stand-in, each its own user. */
    val liveVideos = mutableMapOf<String, JSONObject>()
    private val graphUsers = mutableMapOf<String, String>()
    private var next = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun id(prefix: String) = "$prefix-${++next}"

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim()
        val body = ex.requestBody.readBytes().decodeToString()
        val params = form(ex.requestURI.rawQuery) + if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) form(body) else emptyMap()
        val bearer = ex.requestHeaders.getFirst("Authorization")?.substringAfter(' ') ?: params["access_token"]
        val authorised = bearer != null && (accessTokens[bearer] ?: 0) > System.currentTimeMillis()
        val (code, reply) = when {
            path.endsWith("/authorize") || path == "/o/oauth2/v2/auth" -> {
                val code = id("code").also { codes += it }
                // The redirect carries only the code and drops any state parameter, which Google
                // would send back unchanged; client_id and scope are not checked either.
                ex.responseHeaders.add("Location", "${params["redirect_uri"]}?code=$code")
                302 to JSONObject()
            }
            path == "/token" || path == "/oauth2/token" -> token(params["grant_type"] == "refresh_token", params)
                ?.let { 200 to it.put("token_type", if (path == "/token") "Bearer" else "bearer") }
                ?: (400 to JSONObject().put("error", "invalid_grant"))
            path == "/revoke" -> 200 to JSONObject().also { accessTokens.remove(params["token"]) }
            path == "/oauth2/access_token" || path == "/oauth2/refresh_token" -> token(path.endsWith("refresh_token"), params)
                ?.let { 200 to it.put("result", 1).put("refresh_token", it.optString("refresh_token", params["refresh_token"])).put("refresh_token_expires_in", 2592000).put("scopes", JSONArray().put("user_info")) }
                ?: (200 to JSONObject().put("result", 100200101).put("error_msg", "invalid code or refresh token"))
            path == "/ingests" -> 200 to JSONObject().put("ingests", JSONArray().put(JSONObject().put("_id", "1").put("availability", 1)
                .put("default", true).put("name", "Stand-in").put("url_template", "rtmp://127.0.0.1/app/{stream_key}")
                .put("url_template_secure", "rtmps://127.0.0.1/app/{stream_key}").put("priority", 1)))
            path == "/me" || path == "/me/live_videos" || liveVideos.containsKey(path.drop(1)) -> graph(ex.requestMethod, path, params)
            !authorised -> 401 to JSONObject().put("result", 401).put("error_msg", "invalid token")
                .put("error", JSONObject().put("code", 401).put("message", "Invalid Credentials"))
            else -> api(ex.requestMethod, path, params, body)
        }
        val bytes = reply.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (code == 302) -1 else bytes.size.toLong())
        if (code != 302) ex.responseBody.write(bytes)
        ex.close()
    }

    /** A new token for a known code (or refresh token); a refresh reply carries no new refresh token. */
    private fun token(refresh: Boolean, params: Map<String, String>): JSONObject? {
        val grant = if (refresh) params["refresh_token"] else params["code"]
        if (!(if (refresh) refreshTokens.contains(grant) else codes.remove(grant))) return null
        val access = id("access")
        accessTokens[access] = System.currentTimeMillis() + expiresIn * 1000
        // The id_token is an unsigned JWT with alg none and a literal sig part, unlike Google,
        // whose ID tokens are signed with RS256 and can be checked against its public keys.
        val header = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"alg":"none"}""".toByteArray())
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString(JSONObject().put("sub", "1").put("name", userName).toString().toByteArray())
        val reply = JSONObject().put("access_token", access).put("expires_in", expiresIn).put("scope", "live").put("id_token", "$header.$claims.sig")
        return if (refresh) reply else reply.put("refresh_token", id("refresh").also { refreshTokens += it })
    }

    private fun api(method: String, path: String, params: Map<String, String>, body: String): Pair<Int, JSONObject> = when {
        path == "/youtube/v3/liveStreams" && method == "GET" -> 200 to JSONObject().put("items", JSONArray(streams))
        path == "/youtube/v3/liveStreams" -> {
            val req = JSONObject(body)
            val name = id("key")
            val stream = JSONObject().put("id", id("stream")).put("snippet", req.getJSONObject("snippet"))
                .put("cdn", req.getJSONObject("cdn").put("ingestionInfo", JSONObject().put("streamName", name)
                    .put("ingestionAddress", "rtmp://127.0.0.1/live2")))
                .put("status", JSONObject().put("streamStatus", "ready"))
            streams += stream
            200 to stream
        }
        path == "/youtube/v3/liveBroadcasts" -> {
            val broadcast = JSONObject(body).put("id", id("broadcast"))
            broadcast.getJSONObject("status").put("lifeCycleStatus", "created")
            broadcasts[broadcast.getString("id")] = broadcast
            200 to broadcast
        }
        path == "/youtube/v3/liveBroadcasts/bind" -> broadcasts[params["id"]]?.let { broadcast ->
            val stream = streams.firstOrNull { it.getString("id") == params["streamId"] } ?: return 404 to error("no such stream")
            // Binding marks the stream active at once, whereas YouTube reports a stream as active
            // only while it is receiving data.
            stream.getJSONObject("status").put("streamStatus", "active")
            200 to broadcast.put("contentDetails", JSONObject().put("boundStreamId", params["streamId"]))
        } ?: (404 to error("no such broadcast"))
        path == "/youtube/v3/liveBroadcasts/transition" -> broadcasts[params["id"]]?.let { broadcast ->
            broadcast.getJSONObject("status").put("lifeCycleStatus", params["broadcastStatus"])
            val streamId = broadcast.optJSONObject("contentDetails")?.optString("boundStreamId")
            streams.firstOrNull { it.getString("id") == streamId }?.getJSONObject("status")?.put("streamStatus", "inactive")
            200 to broadcast
        } ?: (404 to error("no such broadcast"))
        // Helix calls here need only the token, while Twitch also requires a Client-Id header on
        // every Helix request and refuses one without it.
        path == "/helix/users" -> 200 to JSONObject().put("data", JSONArray().put(JSONObject().put("id", "1001")
            .put("login", userName.lowercase().replace(' ', '_')).put("display_name", userName)))
        path == "/helix/streams/key" -> if (params["broadcaster_id"] == "1001") 200 to JSONObject().put("data",
            JSONArray().put(JSONObject().put("stream_key", "live_1001_standin"))) else 400 to error("broadcaster_id does not match the token")
        path == "/openapi/user_info" -> 200 to JSONObject().put("result", 1).put("user_info", JSONObject().put("name", userName)
            .put("sex", "").put("fan", "0").put("follow", "0").put("head", "").put("bigHead", "").put("city", ""))
        path == "/openapi/kwaiUser/live/pushUrls" -> {
            val face = kwaiFaceCheck
            when {
                face != null -> 200 to kwai(JSONObject().put("verifyErrorCode", 1).put("verifyErrorMsg", face)
                    .put("qrCodeFaceVerifyUrl", "$url/face"), 1)
                !body.contains("name=\"coverFile\"") -> 200 to kwai(JSONObject().put("verifyErrorMsg", "a cover is required"), 400)
                else -> {
                    val name = id("kwai-stream")
                    kwaiPushes[name] = "1"
                    200 to kwai(JSONObject().put("pushUrl", "rtmp://127.0.0.1/kwai/$name").put("liveStreamName", name), 1)
                }
            }
        }
        path.startsWith("/openapi/kwaiUser/live/status/") -> {
            val name = path.substringAfterLast('/')
            200 to kwai(JSONObject().put("liveStreamName", name).put("status", kwaiPushes[name] ?: "0").put("statusMsg", "stand-in"), 1)
        }
        path == "/openapi/kwaiUser/live/stopPush" -> if (kwaiPushes.containsKey(params["liveStreamName"])) {
            kwaiPushes[params["liveStreamName"]!!] = "2"
            200 to JSONObject().put("result", 1).put("hostName", "127.0.0.1")
        } else 200 to JSONObject().put("result", 404).put("hostName", "127.0.0.1")
        else -> 404 to error("no such path $path")
    }

    private fun graph(method: String, path: String, params: Map<String, String>): Pair<Int, JSONObject> {
        // Any access_token is accepted and gets a user of its own on first use, unlike the Graph
        // API, which rejects a token it did not issue.
        val user = params["access_token"]?.let { graphUsers.getOrPut(it) { id("fb-user") } }
            ?: return 400 to error("An active access token must be used")
        val video = liveVideos[path.drop(1)]
        return when {
            path == "/me" && method == "GET" -> 200 to JSONObject().put("id", user).put("name", userName)
            path == "/me/live_videos" && method == "POST" -> {
                val created = JSONObject().put("id", id("fb-video")).put("owner", user).put("key", id("fb-key"))
                    .put("status", params["status"]).put("title", params["title"]).put("description", params["description"])
                    .put("privacy", params["privacy"])
                liveVideos[created.getString("id")] = created
                200 to JSONObject().put("id", created.getString("id"))
                    .put("stream_url", "rtmp://127.0.0.1/rtmp/${created.getString("key")}")
                    .put("secure_stream_url", "rtmps://127.0.0.1:443/rtmp/${created.getString("key")}")
            }
            video?.getString("owner") == user && method == "POST" && params["end_live_video"] == "true" ->
                200 to JSONObject().put("id", video!!.put("status", "LIVE_STOPPED").getString("id"))
            else -> 400 to error("Unsupported $method request to $path")
        }
    }

    private fun kwai(content: JSONObject, result: Int) = JSONObject().put("result", result).put("content", content).put("hostName", "127.0.0.1")

    private fun error(message: String) = JSONObject().put("error", JSONObject().put("message", message))

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
