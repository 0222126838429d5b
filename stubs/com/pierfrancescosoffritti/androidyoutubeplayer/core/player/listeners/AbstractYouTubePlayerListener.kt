// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// A listener that overrides only what it needs.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners

abstract class AbstractYouTubePlayerListener : YouTubePlayerListener
