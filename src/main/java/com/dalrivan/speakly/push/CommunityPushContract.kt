package com.dalrivan.speakly.push

// ============================ Community pushes ============================

class CommunityPushContract
