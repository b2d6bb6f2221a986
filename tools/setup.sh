#!/usr/bin/env bash
# Prepares a clean machine for the build: Debian's aapt and framework resources (R and the packed
# resources come from them), then the classes of every AAR in tools/deps.tsv (tools/aars.py).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 tools/aars.py tools/deps.tsv
