#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric, installing Debian's aapt and framework resources when missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -B test "$@"
