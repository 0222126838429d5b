#!/usr/bin/env python3
"""Runs after kapt: puts the checked-in Dagger/Hilt output held by tools/kapt-sources.py back into
the compile set, then drops each generated file whose class the sources hold (checked-in *_Factory,
*_HiltModules, Hilt_*, *_HiltComponents, ...): the checked-in copy is the one compiled, and the
processors' output fills only the gaps. Usage: kapt-dedupe.py GENERATED_DIR SOURCE_COPY_DIR HOLD_DIR"""
import os, shutil, sys

gen, src, hold = sys.argv[1], sys.argv[2], sys.argv[3]
for dp, _, fns in os.walk(hold):
    for fn in fns:
        path = os.path.join(dp, fn)
        out = os.path.join(src, os.path.relpath(path, hold))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.move(path, out)
dropped = kept = 0
for dp, _, fns in os.walk(gen):
    for fn in fns:
        if not fn.endswith(".java"):
            continue
        rel = os.path.relpath(os.path.join(dp, fn), gen)
        stem = os.path.join(src, rel[:-len(".java")])
        if os.path.exists(stem + ".java") or os.path.exists(stem + ".kt"):
            os.remove(os.path.join(dp, fn))
            dropped += 1
        else:
            kept += 1
print(f"kapt-dedupe: kept {kept} generated files, dropped {dropped} that the sources hold")
