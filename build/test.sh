#!/bin/sh
# Builds and runs the tests from a clean checkout: sh build/test.sh [extra Maven arguments]
# BUILD_DIR (default target) and EXCLUDED (default build/excluded.txt) may be set for a side build.
set -e
cd "$(dirname "$0")/.."
python3 build/build.py
mvn -B test -Dbuild.dir="${BUILD_DIR:-$PWD/target}" "$@"
