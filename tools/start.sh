#!/usr/bin/env bash
# Starts the app in Robolectric, at the launcher or at a deep link (through EntryActivity), then
# types into the focused (else the first) field and clicks the controls named by their text, in
# order; a link given after steps is opened then. After each step it prints the texts on screen
# and writes target/start/step-N.png.
#   tools/start.sh [deep-link-url] [--type TEXT] [--click LABEL]... [deep-link-url]
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/start
rm -rf "$out" && mkdir -p "$out"
args="$PWD/$out/args"
: > "$args"
while [ $# -gt 0 ]; do
    case "$1" in
        --type) printf 'type\t%s\n' "$2" >> "$args"; shift 2 ;;
        --click) printf 'click\t%s\n' "$2" >> "$args"; shift 2 ;;
        -*) sed -n '6p' "$0" >&2; exit 2 ;;
        *) printf 'link\t%s\n' "$1" >> "$args"; shift ;;
    esac
done
status=0
mvn -B -o -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Dstart.args="$args" > "$out/mvn.log" 2>&1 || status=$?
[ -f "$out/screen.txt" ] && cat "$out/screen.txt"
if [ $status -ne 0 ]; then
    grep -E "Exception|Error|at com\.|at unnamed\." "$out/mvn.log" | head -30 >&2
    echo "start failed; see $out/mvn.log" >&2
fi
exit $status
