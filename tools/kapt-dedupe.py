#!/usr/bin/env python3
"""Runs after kapt: the Dagger/Hilt processors regenerate classes the sources already hold
(checked-in *_Factory, *_HiltModules, Hilt_*, *_HiltComponents, ...). The checked-in copy is the one
compiled, so each generated file whose class stands in the compile set is dropped; the processors'
output fills only the gaps. Usage: kapt-dedupe.py GENERATED_DIR SOURCE_COPY_DIR"""
import os, sys

gen, src = sys.argv[1], sys.argv[2]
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
