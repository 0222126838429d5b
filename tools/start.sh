#!/bin/sh
# The start: the backend replacement, then SpeaklyApplication and the launcher activity under
# Robolectric, then what the screen holds (target/start-screen.txt, target/start-screen.png).
# Options: START_SECONDS (how long to let the first screens load, default 8), MVN_FLAGS (e.g. -o).
cd "$(dirname "$0")/.." || exit 1
MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx10g" mvn -B -q ${MVN_FLAGS:-} test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dspeakly.start.seconds="${START_SECONDS:-8}" -DtrimStackTrace=false
status=$?
echo "== screen texts (target/start-screen.txt)"
cat target/start-screen.txt 2>/dev/null
[ -f target/start-screen.png ] && echo "== screenshot: target/start-screen.png"
exit $status
