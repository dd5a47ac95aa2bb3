#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Lays out the sources to compile: src/main/java and stubs/ less the paths in the exclusion file,
   as links under target/sources.
2. Unpacks every AAR that `mvn dependency:tree` lists (target/deps.txt): classes.jar and libs/*.jar
   into target/classes (target/test-classes for test scope), res/ compiled with aapt2.
3. Links src/main/res with the AARs' resources against Debian's framework-res.apk: target/resources.ap_,
   target/R.txt and com.synerex.R, with view ids pinned to com.synerex.ViewIds; then a small R for
   each library package holding only the symbols of that AAR's R.txt, with the app's values.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.synerex"


def run(*cmd):
    subprocess.run(cmd, check=True)


def read_exclusions(path):
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            out.append(line.rstrip("/"))
    return out


def excluded(rel, patterns):
    return any(rel == p or rel.startswith(p + "/") or fnmatch.fnmatch(rel, p) for p in patterns)


def layout_sources(base, target, patterns):
    dest = os.path.join(target, "sources")
    shutil.rmtree(dest, ignore_errors=True)
    for root in ("src/main/java", "stubs"):
        os.makedirs(os.path.join(dest, root.replace("/", "_")))
        top = os.path.join(base, root)
        for dirpath, _, names in os.walk(top):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, base)
                if excluded(rel, patterns):
                    continue
                link = os.path.join(dest, root.replace("/", "_"), os.path.relpath(full, top))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(full, link)


def aars(target, repo):
    """(path, scope) of each AAR in the dependency tree."""
    out = []
    for line in open(os.path.join(target, "deps.txt"), encoding="utf-8"):
        m = re.search(r"([\w.\-]+):([\w.\-]+):aar:([\w.\-]+):(\w+)", line)
        if m:
            g, a, v, scope = m.groups()
            out.append((os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.aar"), f"{g}-{a}-{v}", scope))
    return out


def unpack(target, repo):
    done = []
    for path, name, scope in aars(target, repo):
        home = os.path.join(target, "aars", name)
        classes = os.path.join(target, "test-classes" if scope == "test" else "classes")
        marker = os.path.join(home, ".unpacked-kt-" + os.path.basename(classes))
        if not os.path.exists(marker):
            shutil.rmtree(home, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(home)
            jars = [os.path.join(home, "classes.jar")]
            libs = os.path.join(home, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if (member.endswith(".class") and not member.startswith("META-INF/")) or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            res = os.path.join(home, "res")
            if os.path.isdir(res) and os.listdir(res):
                run("aapt2", "compile", "--dir", res, "-o", os.path.join(home, "res.flat.zip"))
            open(marker, "w").close()
        done.append(home)
    return done


def stable_ids(base, target):
    src = open(os.path.join(base, "src/main/java/com/synerex/ViewIds.java"), encoding="utf-8").read()
    path = os.path.join(target, "stable-ids.txt")
    with open(path, "w") as f:
        for name, value in re.findall(r"static final int (\w+)\s*=\s*(-?\w+)\s*;", src):
            f.write(f"{PACKAGE}:id/{name} = 0x{int(value, 0) & 0xffffffff:08x}\n")
    return path


def manifest_package(home):
    text = open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def link(base, target, homes, res):
    flats = [os.path.join(h, "res.flat.zip") for h in homes if os.path.exists(os.path.join(h, "res.flat.zip"))]
    app_flat = os.path.join(target, "app-res.flat.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    if os.path.isdir(res):
        run("aapt2", "compile", "--dir", res, "-o", app_flat)
        flats.append(app_flat)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--no-version-vectors", "--stable-ids", stable_ids(base, target),
           "--java", gen, "--output-text-symbols", os.path.join(target, "R.txt"),
           "-o", os.path.join(target, "resources.ap_")]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for flat in flats:
        cmd += ["-R", flat]
    run(*cmd)
    values = {}
    for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        values[(rtype, name)] = (kind, value)
    packages = {}
    for home in homes:
        rtxt = os.path.join(home, "R.txt")
        if not os.path.exists(rtxt):
            continue
        pkg = manifest_package(home)
        if pkg == PACKAGE:
            continue
        syms = packages.setdefault(pkg, set())
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                syms.add((parts[1], parts[2]))
    for pkg, syms in packages.items():
        types = {}
        for rtype, name in syms:
            if (rtype, name) in values:
                types.setdefault(rtype, []).append(name)
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\n/** Generated by build/android.py from the AAR's R.txt. */\npublic final class R {{\n")
            for rtype in sorted(types):
                f.write(f"  public static final class {rtype} {{\n")
                for name in sorted(types[rtype]):
                    kind, value = values[(rtype, name)]
                    if kind == "int[]":
                        f.write(f"    public static final int[] {name} = {value};\n")
                    else:
                        f.write(f"    public static final int {name} = {value};\n")
                f.write("  }\n")
            f.write("}\n")


def main():
    base, target, repo, exclusion_file, res = sys.argv[1:6]
    os.makedirs(target, exist_ok=True)
    layout_sources(base, target, read_exclusions(exclusion_file))
    link(base, target, unpack(target, repo), res)


if __name__ == "__main__":
    main()
